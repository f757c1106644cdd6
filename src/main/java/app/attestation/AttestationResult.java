/*
 * Immutable value holding up to three attestation tokens. The listeners in this package each fill
 * at most one token and leave the other fields null. equals and hashCode compare all three fields
 * null-safely. toString prints the fields in the order v2, Play Integrity, Enterprise.
 */
package app.attestation;

import appupdate.util.FragmentUtils;

public final class AttestationResult {
    public final String recaptchaEnterpriseToken;
    public final String recaptchaV2Token;
    public final String playIntegrityToken;

    /**
     * Arguments come in the order v2 token, Play Integrity token, Enterprise token, which is not
     * the field declaration order. Callers depend on position: new AttestationResult(null, token,
     * null) sets only playIntegrityToken.
     */
    public AttestationResult(String str, String str2, String str3) {
        this.recaptchaV2Token = str;
        this.playIntegrityToken = str2;
        this.recaptchaEnterpriseToken = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AttestationResult) {
            AttestationResult attestationResult = (AttestationResult) obj;
            String str = this.recaptchaV2Token;
            // Two nulls count as equal. A null against a non-null value fails the check and falls
            // through to false.
            if (str == null ? attestationResult.recaptchaV2Token == null : str.equals(attestationResult.recaptchaV2Token)) {
                String str2 = this.playIntegrityToken;
                if (str2 == null ? attestationResult.playIntegrityToken == null : str2.equals(attestationResult.playIntegrityToken)) {
                    String str3 = this.recaptchaEnterpriseToken;
                    String str4 = attestationResult.recaptchaEnterpriseToken;
                    if (str3 == null ? str4 == null : str3.equals(str4)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.recaptchaV2Token;
        int i = 0;
        // Each step XORs with 1000003 and then multiplies by it, so swapping two tokens changes
        // the hash. A null field contributes 0, so an all-null result hashes to 1000003 cubed,
        // wrapped to int.
        int hashCode = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (this.playIntegrityToken == null ? 0 : this.playIntegrityToken.hashCode())) * 1000003;
        String str2 = this.recaptchaEnterpriseToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttestationResult{recaptchaV2Token=");
        // StringBuilder.append prints a null token as the word null.
        sb.append(this.recaptchaV2Token);
        sb.append(", playIntegrityToken=");
        sb.append(this.playIntegrityToken);
        sb.append(", recaptchaEnterpriseToken=");
        return FragmentUtils.appendStrings(sb, this.recaptchaEnterpriseToken, "}");
    }
}
