package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.v3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import com.dalvitro.android.ui.theme.AppColors
import app.resources4.StyleIds

internal object BirthdayInputLambda4 : Function3<RowScope, Composer, Int, Unit> {
  override operator fun invoke(
        textButtonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Same skip test as lambda 3: changed = 16 or 18 passes the 0x51 mask, 17 does not.
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.A()
        } else {
            if (n_2.I()) {
                n_2.U(-917608904, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-4.<anonymous> (UserBirthdayInputSlice.kt:343)")
            }
            // Only the label key differs from lambda 3; the color and trailing arguments match it.
            v3_2.b(
                p0.h_2.a(StyleIds.secondTextButtonLabel,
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
