package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambda singletons used by the birthday input slice.
 */
public object BirthdayInputComposables {
  /**
   * Each key passed to composableLambdaInstance here equals the key passed to traceEventStart in the
   * matching BirthdayInputLambda object; change both together.
   */
  public val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-779038636,
      false, BirthdayInputLambda1) as Function2<Composer, Int, Unit>

  public val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(172384170,
      false, BirthdayInputLambda2) as Function2<Composer, Int, Unit>

  /**
   * Lambdas 3, 4 and 6 take a RowScope receiver, so they fit only slots typed Function3<RowScope,
   * Composer, Int, Unit>.
   */
  public val lambda3: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1556208572, false, BirthdayInputLambda3) as Function3<RowScope, Composer, Int, Unit>

  public val lambda4: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-917608904, false, BirthdayInputLambda4) as Function3<RowScope, Composer, Int, Unit>

  public val lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(1907571703,
      false, BirthdayInputLambda5) as Function2<Composer, Int, Unit>

  public val lambda6: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-585934295, false, BirthdayInputLambda6) as Function3<RowScope, Composer, Int, Unit>
}
