package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.v3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import com.dalvitro.android.ui.theme.AppColors
import app.resources4.StyleIds
import v0.w_2

internal object BirthdayInputLambda6 : Function3<RowScope, Composer, Int, Unit> {
  override operator fun invoke(
        outlinedButtonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.A()
        } else {
            if (n_2.I()) {
                n_2.U(-585934295, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-6.<anonymous> (UserBirthdayInputSlice.kt:477)")
            }
            val text = p0.h_2.a(StyleIds.outlinedButtonLabel, composer,
                0)
            val textStyle = MaterialTheme.a.c(composer,
                0 or MaterialTheme.b).j()
            // Unlike lambdas 3 and 4, this passes w_2.f(16), colorTone42 and a MaterialTheme
            // style, and the trailing 3072 and 65522 differ along with them; change them together.
            v3_2.b(
                text, null, AppColors.colorTone42, w_2.f(16), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, composer, 3072, 0, 65522
            )
            if (n_2.I()) {
                n_2.T()
            }
        }
    }
}
