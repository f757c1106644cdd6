package auth.sms;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.OooO;
import com.google.android.gms.common.api.OooO0oo_2;
import com.google.android.gms.common.api.OooOO0o_2;
import com.google.android.gms.common.api.OooOOO0_2;

import apiclient.ClientBuilder;

public abstract class SmsRetrieverClient extends OooOOO0_2
{
  private static final OooO0oo_2 settingsBuilder = new OooO0oo_2();
  private static final com.google.android.gms.common.api.OooO00o_2 clientFactory = new ClientBuilder(4);
  /**
   * Built once and shared by every client instance.
   */
  private static final OooO apiSpec = new OooO("SmsRetriever.API", clientFactory, settingsBuilder);

  public SmsRetrieverClient(Activity activity) {
    // An Activity is passed twice. The Context constructor passes null in that second slot.
    super(activity, activity, apiSpec, com.google.android.gms.common.api.OooO0o0_2.OooO00o, OooOO0o_2.OooO0OO);
  }
  public SmsRetrieverClient(Context context) {
    super(context, null, apiSpec, com.google.android.gms.common.api.OooO0o0_2.OooO00o, OooOO0o_2.OooO0OO);
  }
}
