package norleria.api;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.internal.auth.ParcelCodecs;
import com.google.android.gms.internal.auth.zzb;

/**
 * Binder side of the callback: code 1 carries the account found (or null), code 2 the flag that
 * says whether the account was added.
 */
public abstract class NorleRiaCallbackBase extends zzb
{
	protected NorleRiaCallbackBase(final String descriptor) {
		super(descriptor);
	}
	
	public abstract void zzb(final Account account);
	
	public abstract void zzc(final boolean added);
	
	@Override
	public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
		if (code == 1) {
			final Account account = (Account) ParcelCodecs.createParcelable(data, Account.CREATOR);
			ParcelCodecs.enforceNoDataAvail(data);
			zzb(account);
		} else if (code == 2) {
			final boolean added = data.readInt() != 0;
			ParcelCodecs.enforceNoDataAvail(data);
			zzc(added);
		} else {
			return false;
		}
		return true;
	}
}
