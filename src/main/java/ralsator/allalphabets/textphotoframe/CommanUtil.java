/*
 * Holds static bitmap slots that any class in the package can read or replace.
 */
package ralsator.allalphabets.textphotoframe;

import android.graphics.Bitmap;

public class CommanUtil {
    static Bitmap bitMainImage=null;
    static Bitmap bitFinalImage=null;
    public static Bitmap bitsave;
}
