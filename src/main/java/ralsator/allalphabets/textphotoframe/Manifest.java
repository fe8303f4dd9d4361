/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package ralsator.allalphabets.textphotoframe;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="ralsator.allalphabets.textphotoframe.permission.C2D_MESSAGE";
    }
}
