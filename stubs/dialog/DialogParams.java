// Stand-in for the ads SDK's alert-dialog parameters: only the custom view.
package dialog;

import android.view.View;

public class DialogParams {
    public View customView;
}
