package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.Oooo0_2;
import com.google.android.material.datepicker.OooOooo_2;

import parcelwriter.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Parcelable hint request. Every field is final and set once in the constructor, with the defaults
 * and version rules applied there.
 */
public final class HintRequest extends AbstractSafeParcelable
{
  public final int version;
  public final boolean allowAccountSelection;
  public final String[] accountTypes;
  public final CredentialPickerConfig pickerConfig;
  public final CredentialPickerConfig secondaryPickerConfig;
  public final boolean emailSupported;
  public final String accountName;
  public final String accountLabel;
  public final boolean phoneSupported;
  public static final Parcelable.Creator<HintRequest> CREATOR = new OooOooo_2(17);

  public HintRequest(int version, boolean allowAccountSelection, String[] accountTypes, CredentialPickerConfig pickerConfig, CredentialPickerConfig secondaryPickerConfig, boolean emailSupported, String accountName, String accountLabel, boolean phoneSupported)
  {
    this.version = version;
    this.allowAccountSelection = allowAccountSelection;
    Oooo0_2.OooO0oo(accountTypes);
    this.accountTypes = accountTypes;
    // A missing config becomes a fresh default instance, so both configs are never null when
    // written as fields 3 and 4.
    this.pickerConfig = (pickerConfig == null ? new CredentialPickerConfig(2, false, true, false, 1) : pickerConfig);
    this.secondaryPickerConfig = (secondaryPickerConfig == null ? new CredentialPickerConfig(2, false, true, false, 1) : secondaryPickerConfig);
    // Versions below 3 always support e-mail and carry no account name or label.
    if (version < 3) {
      this.emailSupported = true;
      this.accountName = null;
      this.accountLabel = null;
    } else {
      this.emailSupported = emailSupported;
      this.accountName = accountName;
      this.accountLabel = accountLabel;
    }
    this.phoneSupported = phoneSupported;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // Field ids must stay stable, because readers match each value by its id. Version goes under
    // id 1000.
    int i = ParcelWriter.beginObjectHeader(20293, dest);
    // The header declares a 4-byte payload, which matches the single int that follows. Booleans go
    // out as 1 or 0.
    ParcelWriter.writeHeader(dest, 1, 4);
    dest.writeInt(allowAccountSelection ? 1 : 0);
    ParcelWriter.writeStringArray(dest, 2, accountTypes, false);
    ParcelWriter.writeParcelable(dest, 3, pickerConfig, flags, false);
    ParcelWriter.writeParcelable(dest, 4, secondaryPickerConfig, flags, false);
    ParcelWriter.writeHeader(dest, 5, 4);
    dest.writeInt(emailSupported ? 1 : 0);
    ParcelWriter.writeString(dest, 6, accountName, false);
    ParcelWriter.writeString(dest, 7, accountLabel, false);
    ParcelWriter.writeHeader(dest, 8, 4);
    dest.writeInt(phoneSupported ? 1 : 0);
    ParcelWriter.writeHeader(dest, 1000, 4);
    dest.writeInt(version);
    ParcelWriter.finishObjectHeader(i, dest);
  }
}
