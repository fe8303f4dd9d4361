/*
 * Holds one row of the house-ad list. The row's icon and name views are looked up once, when the
 * holder is built, so that binding the row can reuse them.
 */
package ralsator.allalphabets.textphotoframe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AdViewHolderView extends
        RecyclerView.ViewHolder {

    public ImageView appicon;
    public TextView appname;

    public AdViewHolderView(View itemView) {
        super(itemView);

        appicon = itemView.findViewById(R.id.appicon);
        appname = itemView.findViewById(R.id.appname);
    }
}
