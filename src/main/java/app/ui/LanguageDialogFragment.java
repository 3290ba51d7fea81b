/*
 * Builds a language chooser dialog from the language_dialog layout, with six buttons that each get
 * a LanguageClickListener carrying its own index. onAttach runs before the dialog is built, checks
 * that the host implements ExampleDialogListener and keeps it in listener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.R;
import com.google.android.gms.internal.ads.bm0;

import dialog.DialogParams;

public class LanguageDialogFragment extends DialogFragment {

    /**
     * Set in onAttach; it is the host context itself, cast to ExampleDialogListener.
     */
    public ExampleDialogListener listener;

    @Override
    public Dialog onCreateDialog() {

        bm0 builder = new bm0(mHost != null ? mHost.mActivity : null, 1, 0);
        View view = (mHost != null ? mHost.mActivity : null).getLayoutInflater().inflate(R.layout.language_dialog, null);

        ((DialogParams) builder.j).customView = view;



        Button eng = view.findViewById(R.id.eng);
        Button ar = view.findViewById(R.id.ar);
        Button sp = view.findViewById(R.id.sp);
        Button ru = view.findViewById(R.id.ru);
        Button fr = view.findViewById(R.id.fr);
        Button hi = view.findViewById(R.id.hindi);


        // Indexes follow this order: 0 for eng, 1 for ar, 2 for sp, 3 for ru, 4 for fr, 5 for
        // hindi. Each button gets its own listener holding this fragment.
        view.findViewById(R.id.eng).setOnClickListener(new LanguageClickListener(this,0));
        view.findViewById(R.id.ar).setOnClickListener(new LanguageClickListener(this,1));
        view.findViewById(R.id.sp).setOnClickListener(new LanguageClickListener(this, 2));
        view.findViewById(R.id.ru).setOnClickListener(new LanguageClickListener(this, 3));
        view.findViewById(R.id.fr).setOnClickListener(new LanguageClickListener(this, 4));
        view.findViewById(R.id.hindi).setOnClickListener(new LanguageClickListener(this, 5));

        // The returned dialog shows the inflated view, which was set as the custom view above.
        return builder.i();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {

            // A host that is not an ExampleDialogListener fails here at attach time, with its
            // toString in the message, rather than later at a click.
            listener = (ExampleDialogListener) context;
        } catch (ClassCastException e) {

            throw new ClassCastException(context.toString() + "must implement ExampleDialogListener");
        }

    }
}
