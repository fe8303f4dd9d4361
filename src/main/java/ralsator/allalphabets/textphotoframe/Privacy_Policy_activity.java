/*
 * Shows the privacy policy screen, whose content comes entirely from the activity_privacy_policy
 * layout.
 */
package ralsator.allalphabets.textphotoframe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Privacy_Policy_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
