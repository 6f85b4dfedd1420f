/*
 * Lists the app brands with their id, label and logo resources, lets callers look a brand up by
 * its id, and tells whether a brand is offered for a given locale.
 */
package app.brand

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res.AppStrings
import app.resources4.AppIcons
import com.dalvitro.android.data.locale.DACH_REGION_LOCALES
import com.dalvitro.android.domain.entity.stores.mode.AppBrandId
import type.Locale2

enum class AppBrand(val appBrandId: AppBrandId, @StringRes val labelRes: Int, @DrawableRes val logoImage: Int) {

    HOME24(AppBrandId.HOME24, AppStrings.home24, AppIcons.ic_home24),
    BUTLERS(AppBrandId.BUTLERS, AppStrings.app_name, AppIcons.ic_butlers);

    fun supportsLocale(locale: Locale2): Boolean = when (this) {
        HOME24 -> true
        // Butlers is only offered in the DACH region
        BUTLERS -> DACH_REGION_LOCALES.any { it == locale }
    }

    companion object {
        fun fromAppBrandId(appBrandId: AppBrandId): AppBrand {
            // Throws NoSuchElementException when no brand carries the given id, rather than
            // returning null.
            return values().first { it.appBrandId == appBrandId }
        }
    }
}
