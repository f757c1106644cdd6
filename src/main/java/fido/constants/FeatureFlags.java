/*
 * Declares four Feature constants, each pairing an API name string with a long number; the static
 * block assigns all four when the class is first initialized.
 */
package fido.constants;

import app.certificate.Feature;

public abstract class FeatureFlags {
    public static final Feature privilegedListCredentials;

    static {
        // Assigning final fields that are declared further down is legal here because the block
        // only writes them and never reads them.
        privilegedListCredentials = new Feature("privileged_api_list_credentials", 2L);
        userVerifyingAuthenticatorAvailable = new Feature("is_user_verifying_platform_authenticator_available", 1L);
        userVerifyingAuthenticatorAvailableForCredential = new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
        browserHybridSignPendingIntent = new Feature("get_browser_hybrid_client_sign_pending_intent", 1L);
    }

    public static final Feature userVerifyingAuthenticatorAvailableForCredential;
    public static final Feature userVerifyingAuthenticatorAvailable;
    public static final Feature browserHybridSignPendingIntent;
}
