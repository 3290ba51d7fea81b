// Stand-in for appcompat's AppCompatActivity: the base activity of most screens.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty here, while appcompat's class adds the AppCompatDelegate and the support action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
