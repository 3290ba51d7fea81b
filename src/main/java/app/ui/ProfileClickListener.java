package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Main_Activity;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Profile_Activity;
import com.google.android.gms.internal.ads.gs0;

/**
 * Mode 0 reveals the profile form; any other mode validates and saves it.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final int mode;
    public final Profile_Activity activity;

    public ProfileClickListener( Profile_Activity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.scrollView.setVisibility(View.VISIBLE);
                activity.skip.setVisibility(View.INVISIBLE);
                activity.main_layout.setVisibility(View.VISIBLE);
                break;
            default:
                // The fields are copied to the activity before validation, so they change even
                // when the save is refused.
                activity.name = activity.edittext_name.getText().toString();
                activity.age = activity.edittext_age.getText().toString();
                activity.height = activity.edittext_height.getText().toString();
                int radiobuttonid = activity.editext_genderGroup.getCheckedRadioButtonId();
                activity.gender = ((RadioButton) activity.findViewById(radiobuttonid)).getText().toString();
                // All three text fields must be non-empty. The gender is not checked here, and a
                // field holding only spaces passes.
                if (!activity.edittext_name.getText().toString().equals("") && !activity.edittext_age.getText().toString().equals("") && !activity.edittext_height.getText().toString().equals("")) {
                    // hasLoggedIn goes to MyPrefsFile, while the profile values go to
                    // activity.preferences under name, age, height and MF. commit() writes each
                    // one synchronously.
                    SharedPreferences settings = activity.getSharedPreferences("MyPrefsFile", 0);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("hasLoggedIn", true);
                    editor.commit();
                    SharedPreferences.Editor editor_name = activity.preferences.edit();
                    editor_name.putString("name", activity.name);
                    editor_name.putString("age", activity.age);
                    editor_name.putString("height", activity.height);
                    editor_name.putString("MF", activity.gender);
                    editor_name.commit();
                    Toast.makeText(activity, "Info save", Toast.LENGTH_LONG).show();
                    // Main_Activity is started before finish(), so the profile screen does not
                    // stay on the back stack.
                    Intent i = new Intent(activity, Main_Activity.class);
                    activity.startActivity(i);
                    activity.finish();
                    gs0.c0(activity);
                } else {
                    Toast.makeText(activity, "Fill all field", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
