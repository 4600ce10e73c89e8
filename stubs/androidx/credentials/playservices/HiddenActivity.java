/*
 * Stand-in for androidx.credentials' HiddenActivity (credentials-play-services-auth): the served
 * class needs Kotlin and Play services auth to load. Here a plain Activity.
 */
package androidx.credentials.playservices;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
