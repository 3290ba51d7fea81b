/*
 * Handles the two buttons of the profile screen. Mode 0 reveals the profile form. Any other mode
 * reads the form and, if name, age and height are filled, saves them with the gender to
 * preferences, marks the user as logged in and moves to the main screen.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Main_Activity;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Profile_Activity;
import adsupport.InterstitialAds;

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
                // INVISIBLE keeps the skip layout's space in the layout, unlike GONE.
                activity.scrollView.setVisibility(View.VISIBLE);
                activity.skipLayout.setVisibility(View.INVISIBLE);
                activity.mainLayout.setVisibility(View.VISIBLE);
                break;
            default:
                // The fields are copied onto the activity before validation, so they change even
                // when saving is refused.
                activity.userName = activity.nameField.getText().toString();
                activity.userAge = activity.ageField.getText().toString();
                activity.userHeight = activity.heightField.getText().toString();
                int radiobuttonid = activity.genderGroup.getCheckedRadioButtonId();
                // Gender is the label text of the checked radio button, stored as it is under MF.
                activity.userGender = ((RadioButton) activity.findViewById(radiobuttonid)).getText().toString();
                // Only exactly empty strings fail, so a name made of spaces passes. Gender is not
                // part of this check.
                if (!activity.nameField.getText().toString().equals("") && !activity.ageField.getText().toString().equals("") && !activity.heightField.getText().toString().equals("")) {
                    // Mode 0 is Context.MODE_PRIVATE. The login flag goes to MyPrefsFile, while
                    // the profile goes through activity.preferences; commit writes synchronously
                    // before the next screen opens.
                    SharedPreferences settings = activity.getSharedPreferences("MyPrefsFile", 0);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("hasLoggedIn", true);
                    editor.commit();
                    SharedPreferences.Editor editor_name = activity.preferences.edit();
                    editor_name.putString("name", activity.userName);
                    editor_name.putString("age", activity.userAge);
                    editor_name.putString("height", activity.userHeight);
                    editor_name.putString("MF", activity.userGender);
                    editor_name.commit();
                    Toast.makeText(activity, "Info save", Toast.LENGTH_LONG).show();
                    // finish removes the profile screen so back does not return to it. The
                    // interstitial is shown afterwards with the finishing activity.
                    Intent i = new Intent(activity, Main_Activity.class);
                    activity.startActivity(i);
                    activity.finish();
                    InterstitialAds.show(activity);
                } else {
                    Toast.makeText(activity, "Fill all field", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
