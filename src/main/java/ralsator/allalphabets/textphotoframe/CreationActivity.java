/*
 * Builds the creations grid from the PNGs in the creations folder, newest first by modification
 * time, and hands their paths to MycreationAdapter. A long press starts the grid's multi-choice
 * mode. Each checked or unchecked cell toggles the adapter's own selection. The Delete action then
 * removes every selected path, and the mode's end clears the selection.
 */
package ralsator.allalphabets.textphotoframe;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the saved PNGs, newest first, to view, share or delete.
 */
public class CreationActivity extends AppCompatActivity {

    GridView grid_creation;
    MycreationAdapter adapter;

    /**
     * Where the frame editor saves its PNGs and this screen lists them.
     */
    static File creationsFolder(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), UtillConstant.app_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        // listFiles returns null when the folder does not exist yet, as before the first save,
        // which leaves the path list and the grid empty.
        File[] files = creationsFolder(this).listFiles();
        ArrayList<String> paths = new ArrayList<String>();
        if (files != null) {
            // Sorting runs before the .png filter, and the filter keeps that order.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Newest first: with a at 1,000,000 ms and b at 4,000,000 ms the result is
                    // positive, so a sorts after b.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                if (file.getName().endsWith(".png")) paths.add(file.getPath());
            }
        }

        grid_creation = findViewById(R.id.grid_creation);
        adapter = new MycreationAdapter(this, R.layout.list_item_mycreation, paths);
        grid_creation.setAdapter(adapter);
        grid_creation.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        grid_creation.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                // The adapter keeps its own selection, separate from the grid's checked items, and
                // both the title count and the Delete action read from it.
                adapter.toggleSelection(position);
                mode.setTitle(getString(R.string.selected, adapter.getSelectedCount()));
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework that the menu was not changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                SparseBooleanArray selected = adapter.getSelectedIds();
                // From the last position down, so removing a row leaves the earlier positions as they were.
                for (int i = selected.size() - 1; i >= 0; i--) {
                    adapter.remove(adapter.getMyList().get(selected.keyAt(i)));
                }
                // Finishing the mode calls onDestroyActionMode, which clears the adapter's
                // selection.
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                adapter.removeSelection();
            }
        });
    }
}
