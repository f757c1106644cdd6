/*
 * Declares constant Feature values, each a name paired with a long number; two of them share the
 * number 1, so the number alone does not identify a feature.
 */
package auth.account;

import app.certificate.Feature;

public abstract class AuthFeatures
{
    public static final Feature ACCOUNT_CAPABILITY_API = new Feature("account_capability_api", 1L);
    public static final Feature GOOGLE_AUTH_SERVICE_ACCOUNTS = new Feature("google_auth_service_accounts", 2L);
    public static final Feature GOOGLE_AUTH_SERVICE_TOKEN = new Feature("google_auth_service_token", 3L);
    public static final Feature WORK_ACCOUNT_CLIENT_IS_WHITELISTED = new Feature("work_account_client_is_whitelisted", 1L);
}
