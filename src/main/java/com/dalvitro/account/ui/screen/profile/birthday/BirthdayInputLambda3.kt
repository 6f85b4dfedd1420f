package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.v3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import com.dalvitro.android.ui.theme.AppColors
import app.resources4.StyleIds

internal object BirthdayInputLambda3 : Function3<RowScope, Composer, Int, Unit> {
  override operator fun invoke(
        textButtonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when changed masked by 0x51 equals 16 and composer.u() is true; changed = 16
        // or 18 passes the mask, 17 does not.
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.A()
        } else {
            if (n_2.I()) {
                n_2.U(1556208572, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-3.<anonymous> (UserBirthdayInputSlice.kt:332)")
            }
            // Same call as lambda 4 except for the label key; both use colorTone20.
            v3_2.b(
                p0.h_2.a(StyleIds.firstTextButtonLabel,
                    composer, 0),
                null, AppColors.colorTone20, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
            )
            if (n_2.I()) {
                n_2.T()
            }
        }
    }
}
