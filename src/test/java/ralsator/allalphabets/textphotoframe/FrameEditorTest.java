/*
 * Opens the frame editor through the category list, picks a frame and a photo, and saves. It then
 * checks the PNG's pixels, the toast, and that the creations screen lists the file. A second test
 * checks that a cancelled pick leaves the photo unset. pickPhoto taps the border view and returns
 * the picker intent this starts, after checking that it asks for any image.
 */
package ralsator.allalphabets.textphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralsator.allalphabets.textphotoframe.Screens.next;
import static ralsator.allalphabets.textphotoframe.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Opening through the list also checks that a row's position reaches the editor as its
     * category.
     */
    static FrameEditorActivity openEditor(int category) {
        RalsaTorApps_AllCategory categories = Robolectric.setupActivity(RalsaTorApps_AllCategory.class);
        ((RecyclerView) categories.findViewById(R.id.recycler_category)).getChildAt(category).performClick();
        return next(categories, FrameEditorActivity.class);
    }

    static Intent pickPhoto(FrameEditorActivity editor) {
        editor.borderView.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test
    public void aFrameAndAPhotoAreSavedAsAPngThatCreationsLists() throws Exception {
        FrameEditorActivity editor = openEditor(2);
        LinearLayout thumbs = editor.findViewById(R.id.lin_frames);
        ImageView frame = editor.findViewById(R.id.img_frame);
        // Category 2 has 26 frames, one thumbnail each.
        assertEquals(26, thumbs.getChildCount());
        // Frames load in the background, so the test waits for the main frame and the last
        // thumbnail.
        waitFor(() -> frame.getDrawable() != null && ((ImageView) thumbs.getChildAt(25)).getDrawable() != null);
        Drawable first = frame.getDrawable();
        // The fifth thumbnail must swap in a different frame drawable.
        thumbs.getChildAt(4).performClick();
        waitFor(() -> frame.getDrawable() != null && frame.getDrawable() != first);

        // A 40 by 30 all-blue photo, so any photo pixel in the saved image reads as pure blue.
        File photo = new File(editor.getCacheDir(), "photo.png");
        Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the picker's result back as if the user had chosen the file.
        shadowOf(editor).receiveResult(pickPhoto(editor), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(40, CommanUtil.bitMainImage.getWidth());
        assertSame(CommanUtil.bitMainImage,
                ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.img_photo)).getDrawable()).getBitmap());

        // Lets pending main-thread work run for a second before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.findViewById(R.id.btn_save).performClick();
        File[] saved = new File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), UtillConstant.app_name)
                .listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.png"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getName()));
        // The saved image has the edit area's full width.
        assertEquals(editor.findViewById(R.id.frame_edit).getWidth(), CommanUtil.bitFinalImage.getWidth());
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // A point 100 px inside the photo rectangle must show the photo's blue, and a point near
        // the top centre must show the frame's colour.
        assertEquals(Color.BLUE, png.getPixel(ParalUtillValue.x1 + 100, ParalUtillValue.y1 + 100));
        assertEquals(0xFFFB8C00, png.getPixel(png.getWidth() / 2, 5));
        // Drawing the border view with and without its border must give different bitmaps, which
        // shows that the border paints something save has to hide.
        Bitmap border = Bitmap.createBitmap(png.getWidth(), png.getHeight(), Bitmap.Config.ARGB_8888);
        editor.borderView.draw(new Canvas(border));
        Bitmap noBorder = Bitmap.createBitmap(png.getWidth(), png.getHeight(), Bitmap.Config.ARGB_8888);
        editor.borderView.removeBorder();
        editor.borderView.draw(new Canvas(noBorder));
        assertFalse(border.sameAs(noBorder));

        // A fresh creations screen lists exactly the saved file.
        CreationActivity creations = Robolectric.setupActivity(CreationActivity.class);
        assertArrayEquals(new String[] {saved[0].getPath()}, creations.adapter.getMyList().toArray());
    }

    @Test
    public void aCancelledPickChangesNothing() {
        FrameEditorActivity editor = openEditor(0);
        // Cleared first, since the static field may still hold a photo from another test.
        CommanUtil.bitMainImage = null;
        shadowOf(editor).receiveResult(pickPhoto(editor), Activity.RESULT_CANCELED, null);
        assertNull(CommanUtil.bitMainImage);
        assertNull(((ImageView) editor.findViewById(R.id.img_photo)).getDrawable());
    }
}
