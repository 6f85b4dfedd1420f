package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.b3_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.p2_2
import androidx.compose.runtime.t3_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.ComposeUiNode

internal object BirthdayInputLambda1 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
        // The first branch runs only when changed masked by 0xb equals 2 and composer.u() is true;
        // changed = 2 or 6 passes the mask, 3 does not.
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.A()
        } else {
            if (n_2.I()) {
                n_2.U(-779038636, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-1.<anonymous> (UserBirthdayInputSlice.kt:124)")
            }
            val modifier = j0_2.i(
                j0_2.h(Modifier.a_5, 0f, 1, null),
                v0.h_2.n(96)
            )
            val alignment = Alignment.a.e()

            // Inlined box layout: measure policy, node creation and content
            composer.g(733328855)
            val measurePolicy = c_2.g(alignment, false, composer, 6)
            composer.g(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap = composer.G()
            val uiNode = ComposeUiNode.m
            val factory = uiNode.a()
            val skippableContent = x_2.a(modifier)
            if (composer.w() !is Applier<*>) {
                i_2.c()
            }
            composer.t()
            if (composer.o()) {
                composer.h(factory)
            } else {
                composer.I()
            }
            val updater = t3_2.a(composer)
            t3_2.b(updater, measurePolicy, uiNode.c())
            t3_2.b(updater, localMap, uiNode.e())
            val setCompositeKeyHash = uiNode.b()
            // The hash is written only when updater.o() is true or the stored hash differs, so an
            // unchanged hash causes no write.
            if (updater.o() || updater.i() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.E(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent(p2_2.a(p2_2.b(composer)), composer, 0)
            composer.g(2058660585)
            b3_2.a(
                null,
                MaterialTheme.a.a(composer, MaterialTheme.b or 0).B(),
                0f,
                0L,
                0,
                composer,
                0,
                29
            )
            composer.O()
            composer.P()
            composer.O()
            composer.O()
            // Guarded by the same n_2.I() check as the trace start, so the start and end calls
            // stay paired.
            if (n_2.I()) {
                n_2.T()
            }
        }
    }
}
