/*
 * Shows one category's frames as a strip of thumbnails and lays the chosen frame over a photo area
 * whose place and size come from ParalUtillValue. The category index arrives as an intent extra
 * and picks a row of CATEGORY_FRAMES. Tapping the border view opens the system picker, and the
 * picked image is decoded into CommanUtil.bitMainImage. Saving writes to the same folder that
 * CreationActivity lists.
 */
package ralsator.allalphabets.textphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Puts the user's photo under one of a category's frames and saves the result as a PNG.
 */
public class FrameEditorActivity extends AppCompatActivity {

    /**
     * The value is an index into CATEGORY_FRAMES, so it must lie between 0 and one less than the
     * number of rows.
     */
    public static final String EXTRA_CATEGORY = "category";
    static final int PICK_IMAGE = 1;

    /**
     * The frames of each category, in the order of the category list.
     */
    static final String[][] CATEGORY_FRAMES = {UtillConstant.Alphabets_png,
            UtillConstant.BlueAlphabets_png, UtillConstant.FireText_png,
            UtillConstant.LightingText_png, UtillConstant.WaterText_png};

    FrameLayout frame_edit;
    ImageView img_photo, img_frame;
    BorderView1 borderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_editor);

        frame_edit = findViewById(R.id.frame_edit);
        img_frame = findViewById(R.id.img_frame);
        img_photo = findViewById(R.id.img_photo);
        // The photo sits in a rectangle at x1, y1 that is width1 by height1 inside the edit area.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ParalUtillValue.width1,
                ParalUtillValue.height1);
        params.leftMargin = ParalUtillValue.x1;
        params.topMargin = ParalUtillValue.y1;
        img_photo.setLayoutParams(params);

        borderView = new BorderView1(this);
        // Takes left, top, right and bottom, so right and bottom are sums: with x1 at 50 and
        // width1 at 200, the right edge would be 250.
        borderView.value(ParalUtillValue.x1, ParalUtillValue.y1,
                ParalUtillValue.x1 + ParalUtillValue.width1,
                ParalUtillValue.y1 + ParalUtillValue.height1, ParalUtillValue.angel1);
        // Added after the layout's own children, so the frame layout draws it on top and it
        // receives the taps over the edit area.
        frame_edit.addView(borderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        borderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });

        // Without the extra, the first category is used.
        final String[] frames = CATEGORY_FRAMES[getIntent().getIntExtra(EXTRA_CATEGORY, 0)];
        LinearLayout lin_frames = findViewById(R.id.lin_frames);
        // 64 dp in pixels: at a density of 2.0 that is 128 px.
        int thumbSize = Math.round(64 * getResources().getDisplayMetrics().density);
        for (final String frame : frames) {
            ImageView thumb = new ImageView(this);
            lin_frames.addView(thumb, new LinearLayout.LayoutParams(thumbSize, thumbSize));
            // Picasso loads in the background, so the thumbnails and the frame appear after
            // onCreate returns.
            Picasso.with(this).load(frame).into(thumb);
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener captured its own frame path, so a tap shows that thumbnail's
                    // frame.
                    Picasso.with(FrameEditorActivity.this).load(frame).into(img_frame);
                }
            });
        }
        // The first frame is shown until a thumbnail is tapped; an empty row would throw
        // ArrayIndexOutOfBoundsException here.
        Picasso.with(this).load(frames[0]).into(img_frame);

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the current photo as it was.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream; a source that cannot be opened lands in the catch
        // and shows its message.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            CommanUtil.bitMainImage = BitmapFactory.decodeStream(in);
            img_photo.setImageBitmap(CommanUtil.bitMainImage);
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the edit area without the border into CommanUtil.bitFinalImage and writes it as
     * &lt;millis&gt;.png into the creations folder.
     */
    void save() {
        // Hidden during the draw so that the border is left out of the image, then shown again.
        borderView.setVisibility(View.INVISIBLE);
        // The bitmap takes the edit area's current size, so the view must already be laid out: a
        // zero width or height makes createBitmap throw.
        CommanUtil.bitFinalImage = Bitmap.createBitmap(frame_edit.getWidth(), frame_edit.getHeight(),
                Bitmap.Config.ARGB_8888);
        frame_edit.draw(new Canvas(CommanUtil.bitFinalImage));
        borderView.setVisibility(View.VISIBLE);

        File folder = CreationActivity.creationsFolder(this);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            CommanUtil.bitFinalImage.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.saved, file.getName()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
