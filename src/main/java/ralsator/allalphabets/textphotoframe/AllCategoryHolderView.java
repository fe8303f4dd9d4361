/*
 * Caches the text view of a list_item_main row once per created view, so binding only has to set
 * text.
 */
package ralsator.allalphabets.textphotoframe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class AllCategoryHolderView extends
        RecyclerView.ViewHolder {

    public TextView txt_category;

    public AllCategoryHolderView(View itemView) {
        super(itemView);

        txt_category = itemView.findViewById(R.id.txt_gstunder);

    }
}
