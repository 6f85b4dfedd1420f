/*
 * A closed, serializable set of image options, each fixing one icon resource.
 */
package ui.options

import app.resources4.AppIcons
import java.io.Serializable

sealed class ImageOption2(val imageResource: Int) : Serializable {

    object PrimaryOption : ImageOption2(AppIcons.PRIMARY_OPTION)

    object SecondaryOption : ImageOption2(AppIcons.SECONDARY_OPTION)
}
