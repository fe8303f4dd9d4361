/*
 * Drives the creations screen end to end. Four PNGs with known modification times are written to
 * the creations folder, and the home screen opens the list. The test then checks the order,
 * sharing, a single delete answered No and Yes, and the multi-choice Delete.
 */
package ralsator.allalphabets.textphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    static void clickInRow(GridView grid, int position, int id) {
        // Idling lets the grid lay out its rows before a row's button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(position).findViewById(id).performClick();
    }

    @Test
    public void creationsAreListedNewestFirstSharedAndDeletedOneOrManyAtATime() throws Exception {
        FirstActivity home = Robolectric.setupActivity(FirstActivity.class);
        File folder = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), UtillConstant.app_name);
        folder.mkdirs();
        File[] files = new File[4];
        for (int i = 0; i < 4; i++) {
            files[i] = new File(folder, (1000 + i) + ".png");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Times of 1,000,000, 2,000,000, 3,000,000 and 4,000,000 ms, so the expected order is
            // files 3, 2, 1, 0.
            files[i].setLastModified(1_000_000L * (i + 1));
        }
        home.findViewById(R.id.lin_cms).performClick();
        CreationActivity creations = Screens.next(home, CreationActivity.class);
        MycreationAdapter adapter = creations.adapter;
        GridView grid = creations.findViewById(R.id.grid_creation);
        assertEquals(Arrays.asList(files[3].getPath(), files[2].getPath(), files[1].getPath(), files[0].getPath()),
                adapter.getMyList());

        // Row 1 holds files[2]; sharing goes through a chooser whose wrapped intent carries a
        // content URI from the app's provider.
        clickInRow(grid, 1, R.id.img_share);
        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://ralsator.allalphabets.textphotoframe.provider", "content://" + stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + files[2].getName()));

        // Row 0 is files[3]; answering No keeps the file and all four rows.
        clickInRow(grid, 0, R.id.img_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_no).performClick();
        assertTrue(files[3].exists());
        assertEquals(4, adapter.getCount());

        // Checking rows 1 and 3 selects files[2] and files[0], and the action mode title becomes
        // "2 Selected".
        grid.setItemChecked(1, true);
        grid.setItemChecked(3, true);
        assertEquals(2, adapter.getSelectedCount());
        Screens.waitFor(() -> Screens.texts(creations.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.getText().toString().equals("2 Selected")));
        // Deleting row 0 while the selection is active removes files[3] and shifts the selection
        // down by one, to positions 0 and 2.
        clickInRow(grid, 0, R.id.img_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertFalse(files[3].exists());
        assertTrue(adapter.getSelectedIds().get(0) && adapter.getSelectedIds().get(2));
        // Tapping the action mode's Delete removes both selected rows, leaving only files[1] and
        // an empty selection.
        for (TextView text : Screens.texts(creations.getWindow().getDecorView())) {
            if (text.getText().toString().equals("Delete")) text.performClick();
        }
        assertEquals(Arrays.asList(files[1].getPath()), adapter.getMyList());
        assertFalse(files[2].exists() || files[0].exists());
        assertEquals(0, adapter.getSelectedCount());

        // Deleting the last remaining row leaves the adapter empty.
        clickInRow(grid, 0, R.id.img_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertFalse(files[1].exists());
        assertEquals(0, adapter.getCount());
    }
}
