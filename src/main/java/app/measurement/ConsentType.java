package app.measurement;

/** The consent kinds the engine tracks, with the key each has in a consent bundle. */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
