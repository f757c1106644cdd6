/*
 * Abstract GoogleApi base that binds every instance to one shared Api named "SmsRetriever.API",
 * built from a client key and a ClientBuilder. Each instance uses no options and the default
 * settings. Its two constructors differ only in taking an Activity or a Context.
 */
package auth.sms;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import apiclient.ClientBuilder;

public abstract class SmsRetrieverClient extends GoogleApi
{
  /**
   * The key and the builder must be initialised before apiSpec, because static fields run in
   * textual order and apiSpec reads both.
   */
  private static final Api.ClientKey settingsBuilder = new Api.ClientKey();
  private static final com.google.android.gms.common.api.Api.AbstractClientBuilder clientFactory = new ClientBuilder(4);
  private static final Api apiSpec = new Api("SmsRetriever.API", clientFactory, settingsBuilder);

  public SmsRetrieverClient(Activity activity) {
    super(activity, apiSpec, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
  }
  public SmsRetrieverClient(Context context) {
    super(context, apiSpec, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
  }
}
