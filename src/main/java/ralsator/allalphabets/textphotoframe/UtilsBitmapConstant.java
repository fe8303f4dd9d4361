/*
 * Keeps one Bitmap in a shared static field, null until assigned.
 */
package ralsator.allalphabets.textphotoframe;

import android.graphics.Bitmap;

public class UtilsBitmapConstant {
	public static  Bitmap save_image = null;

}
