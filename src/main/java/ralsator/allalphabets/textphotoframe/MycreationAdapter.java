/*
 * Lists saved image file paths, each row with a thumbnail, a selection overlay and delete and
 * share buttons. getView reuses rows through ViewHolder, loads the file with Picasso at a size
 * taken from the stored screen width, and shows the overlay for positions held in
 * mSelectedItemsIds. Delete asks for confirmation, then remove() drops the path, deletes the file
 * and shifts the selection keys. Share sends the file through a FileProvider URI. Selection is
 * keyed by list position, not path, so every change to the list must move the keys with it.
 */
package ralsator.allalphabets.textphotoframe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class MycreationAdapter extends ArrayAdapter<String> {

    LayoutInflater inflater;
    Context myContext;
    List<String> DataList;
    /**
     * Default preferences, read here only for "screenWidth".
     */
    SharedPreferences myPref;

    public MycreationAdapter(Context context, int resource,
                             List<String> objects) {
        super(context, resource, objects);
        this.myContext = context;
        this.DataList = objects;
        inflater = LayoutInflater.from(myContext);
        myPref = PreferenceManager.getDefaultSharedPreferences(myContext);
    }


    private String[] filepath;
    @Override
    @SuppressLint("NewApi")
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_mycreation, null);
            holder.myImg = convertView.findViewById(R.id.myImage);
            holder.myImg1 = convertView.findViewById(R.id.myImage2);
            holder.img_delete = convertView.findViewById(R.id.img_delete);
            holder.img_share = convertView.findViewById(R.id.img_share);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The list entry is a file path; it becomes a file URI for Picasso.
        final Uri uri = Uri.fromFile(new File(DataList.get(position)));

        // 480 is used when no width was stored.
        int img_width = myPref.getInt("screenWidth", 480);

        // Half the screen width, at a 1080:1920 ratio; a third of that height is used below. For
        // example, width 1080 gives 540 and 960, so the image is resized to 540x320.
        int fix_width = (img_width / 2);
        int img_height = (fix_width * 1920) / 1080;

        Picasso.with(myContext).load(uri).resize(fix_width, img_height / 3).noFade().into(holder.myImg);

        // SparseBooleanArray.get returns false for positions that were never selected.
        if (mSelectedItemsIds.get(position)) {
            holder.myImg1.setVisibility(View.VISIBLE);
            Picasso.with(myContext).load(R.drawable.selected_bg).resize(fix_width, img_height / 3).noFade().into(holder.myImg1);
        } else {
            holder.myImg1.setVisibility(View.GONE);
        }


        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dial = new Dialog(myContext);
                dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dial.setContentView(R.layout.confirm_delete_dialog);
                dial.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dial.setCanceledOnTouchOutside(false);
                Button btnyes = dial.findViewById(R.id.dial_yes);
                Button btnno = dial.findViewById(R.id.dial_no);
                btnyes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the one captured when this row was bound; remove() calls
                        // notifyDataSetChanged, so the rows rebind with current positions.
                        remove(DataList.get(position));
                        dial.dismiss();
                    }
                });

                btnno.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dial.dismiss();
                    }
                });

                dial.show();
            }
        });


        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                // The authority is the package name plus ".provider" and must match the app's
                // provider declaration.
                Uri apkURI = FileProvider.getUriForFile(myContext,
                        myContext.getApplicationContext().getPackageName() + ".provider",
                        new File(DataList.get(position)));
                shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
                myContext.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        return convertView;
    }

    @Override
    public void remove(String object) {
        // The index is taken before removal because the key shift needs it. An absent path gives
        // -1, which moves every key down by one. Example: removing index 2 with {1,2,4} selected
        // leaves {1,3}.
        int removed = DataList.indexOf(object);
        DataList.remove(object);
        File f = new File(object);
        // The result of delete is ignored, so the row disappears even if the file stays.
        f.delete();
        // Selection is keyed by position, so the selected rows after the removed one move up a place.
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int i = 0; i < mSelectedItemsIds.size(); i++) {
            int key = mSelectedItemsIds.keyAt(i);
            if (key != removed) shifted.put(key > removed ? key - 1 : key, true);
        }
        mSelectedItemsIds = shifted;
        notifyDataSetChanged();
    }

    /**
     * Keys are list positions and only true values are stored, so size() is the selected count.
     */
    private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();

    public List<String> getMyList() {
        return DataList;
    }

    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void selectView(int position, boolean value) {
        // Deselecting deletes the key rather than storing false, which keeps getSelectedCount
        // equal to the number of selected rows.
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        // Returns the live array; remove() and removeSelection() replace it, so a reference held
        // earlier goes stale.
        return mSelectedItemsIds;
    }

    private class ViewHolder {
        ImageView myImg, myImg1, img_delete, img_share;
        TextView txt_detail;
    }

}
