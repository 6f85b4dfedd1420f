package app.resources4;

/** @noinspection ALL*/
public final class ColorIds {
    /**
     * Values are not in name order: colorF to colorM, 2132017180 to 2132017216, lie below colorA
     * at 2132017232.
     */
    public static int colorA = 2132017232;

    public static int colorB = 2132017233;

    public static int colorC = 2132017235;

    public static int colorD = 2132017237;

    public static int colorE = 2132017238;

    public static int colorF = 2132017180;

    public static int colorG = 2132017181;

    public static int colorH = 2132017195;

    public static int colorI = 2132017196;

    public static int colorJ = 2132017202;

    public static int colorK = 2132017203;

    public static int colorL = 2132017211;

    public static int colorM = 2132017216;
}
