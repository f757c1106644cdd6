// Stand-in for Play services auth's sign-in hub screen (sign-in services are not rebuilt and the
// library is not served by Maven Central): only the screen the sign-in loader is made from.
package com.google.android.gms.auth.api.signin.internal;

import androidx.fragment.app.FragmentActivity;

public class SignInHubActivity extends FragmentActivity {
}
