/*
 * Shows each string of a caller-supplied array as one row inflated from list_item_main, using
 * AllCategoryHolderView to reach that row's text view.
 */
package ralsator.allalphabets.textphotoframe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AllCategoryAdapter extends
        RecyclerView.Adapter<AllCategoryHolderView> {
    Context context;
    String[] data;
    int layoutResourceId;

    public AllCategoryAdapter() {

    }

    /**
     * The array is kept by reference and must be non-null, because getItemCount reads data.length
     * and the no-argument constructor leaves data null.
     */
    public AllCategoryAdapter(Context con, String[] arr) {

        data = arr;
        context = con;

    }

    @Override
    public AllCategoryHolderView onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_main, parent, false);
        return new AllCategoryHolderView(v);
    }

    @Override
    public void onBindViewHolder(AllCategoryHolderView holder,
                                 int position) {
        holder.txt_category.setText(data[position]);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

}
