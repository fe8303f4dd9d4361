/*
 * Holds mutable static values x1, y1, width1, height1 and angel1, with starting defaults.
 */
package ralsator.allalphabets.textphotoframe;

public class ParalUtillValue {
	public static int x1 = 50;
	public static int y1 = 50;
	public static int width1 = 250;
	public static int height1 = 250;
	public static float angel1 = 90;

}
