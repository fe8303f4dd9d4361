/*
 * Checks the home screen's banner and its two tiles, the category list's five names and the index
 * it passes to the editor, and key phrases of the privacy text.
 */
package ralsator.allalphabets.textphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ralsator.allalphabets.textphotoframe.Screens.next;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheBannerAndOpensCategoriesAndCreationsAfterTheInterstitial() {
        FirstActivity home = Robolectric.setupActivity(FirstActivity.class);
        // The banner container's first child must be an ad view.
        assertTrue(((RelativeLayout) home.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);

        // The categories tile and the creations tile each open their own screen.
        home.findViewById(R.id.lin_cnc).performClick();
        next(home, RalsaTorApps_AllCategory.class);
        home.findViewById(R.id.lin_cms).performClick();
        next(home, CreationActivity.class);
    }

    @Test
    public void categoriesListTheFiveNamesAndATapOpensThatCategorysEditor() {
        RalsaTorApps_AllCategory categories = Robolectric.setupActivity(RalsaTorApps_AllCategory.class);
        RecyclerView list = categories.findViewById(R.id.recycler_category);
        // The names must appear in the order of the frame arrays.
        String[] names = {"Alphabets", "Blue Alphabets", "Fire Text", "Lighting Text", "Water Text"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.txt_gstunder)).getText());
        }

        // A tap sends the editor the tapped position, here 3, as its category.
        list.getChildAt(3).performClick();
        Intent editor = Shadows.shadowOf(categories).getNextStartedActivity();
        assertEquals(FrameEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getIntExtra(FrameEditorActivity.EXTRA_CATEGORY, -1));
    }

    @Test
    public void privacyPageSaysWhatTheAppSends() {
        Privacy_Policy_activity privacy = Robolectric.setupActivity(Privacy_Policy_activity.class);
        // The page must state what is sent and what stays on the device.
        String text = ((TextView) privacy.findViewById(R.id.txt_privacy_policy)).getText().toString();
        assertTrue(text.contains("its own package name"));
        assertTrue(text.contains("package name of the app you tapped"));
        assertTrue(text.contains("stay on your device"));
    }
}
