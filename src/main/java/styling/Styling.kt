package styling

import android.widget.Button
import androidx.annotation.StyleRes
import app.styles.ButtonStyles

/** Gives the button the text colour and background tint of the style. */
fun applyStyle(button: Button, @StyleRes style: Int) = ButtonStyles.applyColor(button, style)
