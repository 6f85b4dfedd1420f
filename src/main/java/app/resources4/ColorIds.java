/*
 * Publishes int values as public, non-final static fields: thirteen literals, then fourteen fields
 * filled from R.style entries when the class initializes. None is final, so each is read at run
 * time and any code can reassign it.
 */
package app.resources4;

/** @noinspection ALL*/
public final class ColorIds {
    /**
     * colorA to colorE rise from 2132017232 to 2132017238, and colorF to colorM rise from
     * 2132017180 to 2132017216, below colorA. No literal repeats.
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

    /**
     * alertDialogTheme reads the same R.style entry as StyleIds.alertDialogTheme. The color-named
     * fields below also read R.style.
     */
    public static int alertDialogTheme = R.style.alert_dialog_theme;
    public static int blackButton = R.style.black_button;
    public static int colorBlack = R.style.color_black;
    public static int colorDefault = R.style.color_default;
    public static int colorSecondary = R.style.color_secondary;
    public static int defaultButton = R.style.default_button;
    public static int deliveryLabel = R.style.delivery_label;
    public static int deliveryLabelHighlighted = R.style.delivery_label_highlighted;
    public static int dialog_theme = R.style.dialog_theme;
    public static int disclaimerTextColor = R.style.disclaimer_text_color;
    public static int offerTextColor = R.style.offer_text_color;
    public static int secondaryButton = R.style.secondary_button;
    public static int strongText = R.style.strong_text;
    public static int subheadingText = R.style.subheading_text;
}
