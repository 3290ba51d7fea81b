/*
 * A yes/no dialog without a title bar. When created, it also starts the mobile ads SDK and loads a
 * banner into its layout. Yes finishes the owner activity and removes its task, and every click
 * then dismisses the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public final class ExitConfirmDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public Button noButton;
    public final Activity ownerActivity;
    public Button yesButton;

    /**
     * activity owns the dialog and is the target of finishAndRemoveTask; context is used only by
     * MobileAds.initialize.
     */
    public ExitConfirmDialog(Activity activity, Context context) {
        super(activity);
        this.ownerActivity = activity;
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // requestWindowFeature has to run before setContentView, or the framework throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.customdialog);
            this.yesButton = (Button) findViewById(R.id.btn_yes);
            this.noButton = (Button) findViewById(R.id.btn_no);
            this.yesButton.setOnClickListener(this);
            this.noButton.setOnClickListener(this);
            CallbackHolder onInitializationCompleteListener = new CallbackHolder(2, this);
            MobileAds.initialize(this.context, onInitializationCompleteListener);
            AdView adView = (AdView) findViewById(R.id.adView);
            p2.e_2 adRequestBuilder = new p2.e_2(13);
            adView.loadAd(new a2.f_2(adRequestBuilder));
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btn_yes) {
            this.ownerActivity.finishAndRemoveTask();
        }
        if (view.getId() == R.id.btn_no) {
            dismiss();
        }
        // Every click reaches this call, including Yes after finishAndRemoveTask.
        dismiss();
    }
}
