/*
 * Collects styleable ids from R for custom views. The int[] fields are the attribute sets passed
 * to obtainStyledAttributes, and the int fields are indices into the TypedArray that call returns.
 */
package res;

public final class StyleableIds {
  public static int[] CountdownTextView = R.styleable.CountdownTextView;
  public static int[] ForegroundLinearLayout = R.styleable.ForegroundLinearLayout;
  public static int ForegroundLinearLayout_foreground = R.styleable.ForegroundLinearLayout_foreground;
  public static int[] Home24RatingBar = R.styleable.Home24RatingBar;
  public static int Home24RatingBar_backgroundColor = R.styleable.Home24RatingBar_backgroundColor;
  public static int Home24RatingBar_progressColor = R.styleable.Home24RatingBar_progressColor;
  public static int[] StatusTextView = R.styleable.StatusTextView;
  /**
   * bulletIndent, iconSize and status index the StatusTextView set, so they are valid only on a
   * TypedArray obtained with StatusTextView.
   */
  public static int bulletIndent = R.styleable.StatusTextView_bulletIndent;
  public static int iconSize = R.styleable.StatusTextView_iconSize;
  public static int status = R.styleable.StatusTextView_status;
  /**
   * textColor and textSize belong to the CountdownTextView set even though their names name no
   * view, so use them only with CountdownTextView.
   */
  public static int textColor = R.styleable.CountdownTextView_textColor;
  public static int textSize = R.styleable.CountdownTextView_textSize;
  public static int[] tintableImageView = R.styleable.tintableImageView;
  public static int tintableImageViewDrawableSize = R.styleable.tintableImageView_drawableSize;
  public static int tintableImageViewTint = R.styleable.tintableImageView_tint;
}
