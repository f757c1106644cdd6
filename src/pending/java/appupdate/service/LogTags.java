package appupdate.service;

public abstract class LogTags {

    /**
     * A single shared instance is created once, when this class initializes.
     */
    public static final com.google.gson.internal.OooO0o_2 TAG =
            new com.google.gson.internal.OooO0o_2("PhoneskyVerificationUtils");
}
