// Stand-in for the FIDO library's internal byte encoding (play-services-fido is not served by
// Maven Central): encodes byte ranges as unpadded URL-safe base64, as WebAuthn prints them.
package com.google.android.gms.internal.fido;

import com.google.common.io.BaseEncoding;

public final class zzch {
    private static final zzch BASE64_URL = new zzch(BaseEncoding.base64Url().omitPadding());

    private final BaseEncoding encoding;

    private zzch(BaseEncoding encoding) {
        this.encoding = encoding;
    }

    public static zzch zzf() {
        return BASE64_URL;
    }

    public final String zzg(byte[] bytes, int offset, int length) {
        return encoding.encode(bytes, offset, length);
    }
}
