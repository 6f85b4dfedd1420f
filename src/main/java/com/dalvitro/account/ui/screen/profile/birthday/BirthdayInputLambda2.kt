package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.material3.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import app.resources4.AppIcons
import resources.ColorResources
import app.resources4.StyleIds

internal object BirthdayInputLambda2 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.A()
        } else {
            if (n_2.I()) {
                n_2.U(172384170, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-2.<anonymous> (UserBirthdayInputSlice.kt:202)")
            }
            // Icon, tint and description come from AppIcons, ColorResources and StyleIds; swapping
            // the icon means changing only these references.
            val painter = p0.e_2.d(
                AppIcons.inputIcon, composer,
                0)
            val tint = p0.b_2.a(ColorResources.iconTint, composer, 0)
            n2_2.a(
                painter,
                p0.h_2.a(
                    StyleIds.iconContentDescription, composer, 0),
                null,
                tint,
                composer,
                8,
                4
            )
            if (n_2.I()) {
                n_2.T()
            }
        }
    }
}
