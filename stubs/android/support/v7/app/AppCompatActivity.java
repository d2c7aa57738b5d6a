// Stand-in for the support library's AppCompatActivity: appcompat-v7 can't load here (its
// android.arch.lifecycle dependencies are not served), so this is a plain Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * No getSupportActionBar, unlike appcompat.
 */
public class AppCompatActivity extends Activity {
}
