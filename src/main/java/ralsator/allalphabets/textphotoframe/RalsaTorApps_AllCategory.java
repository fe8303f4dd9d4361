/*
 * Lists the category names from the category_names string array. On a tap it opens
 * FrameEditorActivity with the tapped position as the category index.
 */
package ralsator.allalphabets.textphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RalsaTorApps_AllCategory extends AppCompatActivity {

    RecyclerView recycler_category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_category);

        recycler_category = findViewById(R.id.recycler_category);
        // A vertical list with one category per row.
        recycler_category.setLayoutManager(new LinearLayoutManager(this));
        // The names are in the order of UtillConstant's frame arrays, so a position picks its array.
        recycler_category.setAdapter(new AllCategoryAdapter(this,
                getResources().getStringArray(R.array.category_names)));
        ItemClickSupport.addTo(recycler_category).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                Intent intent = new Intent(RalsaTorApps_AllCategory.this, FrameEditorActivity.class);
                // The adapter position becomes the index into FrameEditorActivity.CATEGORY_FRAMES,
                // so the name array and the frame arrays must match in length and order.
                intent.putExtra(FrameEditorActivity.EXTRA_CATEGORY, position);
                startActivity(intent);
            }
        });
    }
}
