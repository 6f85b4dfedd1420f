/*
 * Normal and Accent icon variants each pass an optional drawable resource id up to icon.
 */
package com.dalvitro.android.components

import androidx.annotation.DrawableRes

sealed class ButtonIcon(@DrawableRes val icon: Int?) {
    data class Normal(@DrawableRes val buttonIcon: Int? = null) : ButtonIcon(buttonIcon)

    data class Accent(@DrawableRes val buttonIcon: Int? = null) : ButtonIcon(buttonIcon)
}
