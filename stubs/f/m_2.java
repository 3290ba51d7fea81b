// Stand-in for appcompat's AppCompatActivity: the base activity of most screens.
package f;

import androidx.fragment.app.FragmentActivity;

public class m_2 extends FragmentActivity {
}
