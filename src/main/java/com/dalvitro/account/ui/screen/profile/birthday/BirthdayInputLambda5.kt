package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2

internal object BirthdayInputLambda5 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.A()
        } else {
            if (n_2.I()) {
                n_2.U(1907571703, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-5.<anonymous> (UserBirthdayInputSlice.kt:387)")
            }
            // All drawing lives in renderErrorInputIcon; this wrapper adds only the skip check and
            // the trace calls.
            renderErrorInputIcon(composer, 0)
            if (n_2.I()) {
                n_2.T()
            }
        }
    }
}
