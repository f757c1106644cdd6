/*
 * Immutable parcelable of picker settings whose constructor fills gaps and applies a version rule.
 * A null picker config is replaced by a default CredentialPickerConfig(2, false, true, false, 1).
 * Versions below 3 force the e-mail flag on and drop the account name and label. writeToParcel
 * emits fields 1 to 8, then writes the version under field id 1000 after all other fields.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.material.datepicker.SharedParcelCreator;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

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
  public static final Parcelable.Creator<HintRequest> CREATOR = new SharedParcelCreator(17);

  public HintRequest(int version, boolean allowAccountSelection, String[] accountTypes, CredentialPickerConfig pickerConfig, CredentialPickerConfig secondaryPickerConfig, boolean emailSupported, String accountName, String accountLabel, boolean phoneSupported)
  {
    this.version = version;
    this.allowAccountSelection = allowAccountSelection;
    // accountTypes must be non-null, and the array is stored as given.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(accountTypes);
    this.accountTypes = accountTypes;
    // Each null config gets its own new default instance, so the two defaults are separate objects
    // built with the same arguments.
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
    // phoneSupported is stored as given, whatever the version.
    this.phoneSupported = phoneSupported;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
    TypefaceCompatBase.writeHeader(dest, 1, 4);
    dest.writeInt(allowAccountSelection ? 1 : 0);
    TypefaceCompatBase.writeStringArray(dest, 2, accountTypes, false);
    TypefaceCompatBase.writeParcelable(dest, 3, pickerConfig, flags, false);
    TypefaceCompatBase.writeParcelable(dest, 4, secondaryPickerConfig, flags, false);
    TypefaceCompatBase.writeHeader(dest, 5, 4);
    dest.writeInt(emailSupported ? 1 : 0);
    TypefaceCompatBase.writeString(dest, 6, accountName, false);
    TypefaceCompatBase.writeString(dest, 7, accountLabel, false);
    TypefaceCompatBase.writeHeader(dest, 8, 4);
    dest.writeInt(phoneSupported ? 1 : 0);
    // The version goes last under field id 1000, outside the 1-to-8 range of the data fields.
    TypefaceCompatBase.writeHeader(dest, 1000, 4);
    dest.writeInt(version);
    TypefaceCompatBase.finishObjectHeader(i, dest);
  }
}
