// Stand-in for the auth library's credential picker settings (play-services-auth is not served by
// Maven Central): the values HintRequest gives it, sent in the same field ids as the library's.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialPickerConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new Parcelable.Creator<CredentialPickerConfig>() {
        @Override
        public CredentialPickerConfig createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            int prompt = 0;
            boolean[] flags = new boolean[4];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id == 1000) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else if (id == 4) {
                    prompt = SafeParcelReader.readInt(parcel, header);
                } else if (id >= 1 && id <= 3) {
                    flags[id] = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CredentialPickerConfig(version, flags[1], flags[2], flags[3], prompt);
        }

        @Override
        public CredentialPickerConfig[] newArray(int size) {
            return new CredentialPickerConfig[size];
        }
    };

    /**
     * Unlike the library's class, which reads these back through shouldShowAddAccountButton,
     * shouldShowCancelButton and isForNewAccount and builds them with a Builder, this stub keeps
     * them private with no getters, so they are set only through the constructor or the parcel.
     */
    private final int version;
    private final boolean showAddAccountButton;
    private final boolean showCancelButton;
    private final boolean forNewAccount;
    private final int promptInternalId;

    public CredentialPickerConfig(int version, boolean showAddAccountButton, boolean showCancelButton, boolean forNewAccount, int promptInternalId) {
        this.version = version;
        this.showAddAccountButton = showAddAccountButton;
        this.showCancelButton = showCancelButton;
        this.forNewAccount = forNewAccount;
        this.promptInternalId = promptInternalId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, showAddAccountButton);
        SafeParcelWriter.writeBoolean(dest, 2, showCancelButton);
        SafeParcelWriter.writeBoolean(dest, 3, forNewAccount);
        SafeParcelWriter.writeInt(dest, 4, promptInternalId);
        SafeParcelWriter.writeInt(dest, 1000, version);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
