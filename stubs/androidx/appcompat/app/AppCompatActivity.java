// Stand-in for androidx.appcompat: a plain Activity, no support action bar or AppCompat theming.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
