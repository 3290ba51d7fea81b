/*
 * Maps a row index from the language dialog to a language code, passes it to the main activity's
 * setLanguage, then dismisses the dialog. Indexes 0 to 4 select en, ar, es, ru and fr; any other
 * index, including a negative one, selects hi.
 */
package app.ui;

import android.view.View;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Main_Activity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The host's listener must be a Main_Activity, or the cast in onClick throws
     * ClassCastException.
     */
    public final LanguageDialogFragment host;
    @Override
    public final void onClick(View view) {
        int index = this.index;
        LanguageDialogFragment languageDialogFragment = this.host;
        // apply the chosen language and close the dialog
        switch (index) {
            case 0:
                ((Main_Activity) languageDialogFragment.listener).setLanguage("en");
                // Every branch makes the same dismiss call after the language is set.
                languageDialogFragment.dismissInternal(false, false);
                break;
            case 1:
                ((Main_Activity) languageDialogFragment.listener).setLanguage("ar");
                languageDialogFragment.dismissInternal(false, false);
                break;
            case 2:
                ((Main_Activity) languageDialogFragment.listener).setLanguage("es");
                languageDialogFragment.dismissInternal(false, false);
                break;
            case 3:
                ((Main_Activity) languageDialogFragment.listener).setLanguage("ru");
                languageDialogFragment.dismissInternal(false, false);
                break;
            case 4:
                ((Main_Activity) languageDialogFragment.listener).setLanguage("fr");
                languageDialogFragment.dismissInternal(false, false);
                break;
            default:
                ((Main_Activity) languageDialogFragment.listener).setLanguage("hi");
                languageDialogFragment.dismissInternal(false, false);
                break;
        }
    }

    /**
     * For example, 3 selects ru and 7 falls through to hi.
     */
    public LanguageClickListener(LanguageDialogFragment languageDialogFragment, int index) {
        this.index = index;
        this.host = languageDialogFragment;
    }
}
