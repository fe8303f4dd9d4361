package ralsator.allalphabets.textphotoframe;

public class RalsaTorApps_Const {
    /**
     * Turns the ad network's banner and interstitials on.
     */
    public static boolean isActive_Flag = true;
    public static String BANNER_AD_PUB_ID = "ca-app-pub-0000000000000000/0000000001";
    public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-0000000000000000/0000000002";
    /**
     * The text of the privacy policy link on the ad screens.
     */
    public static String ADS_BY = "<u>Privacy Policy</u>";
}
