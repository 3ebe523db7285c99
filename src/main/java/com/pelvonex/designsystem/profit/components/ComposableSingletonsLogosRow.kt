package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2

/**
 * Holds one lambda that draws a LogosRow from three fixed logo URLs.
 */
object `ComposableSingletons$LogosRowKt` {
    val `lambda-1`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
            -639455838,
            false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.c()) {
            composer.m()
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -639455838,
                        i,
                        -1,
                        "com.pelvonex.designsystem.profit.components.ComposableSingletons\$LogosRowKt.lambda-1.<anonymous> (LogosRow.kt:81)"
                )
            }
            // remainingCount is set to 7 by itself and is not computed from the three-entry data
            // list. sharedTransitionScope is null and shouldAnimateTransitionOnEnter is false.
            LogosRow(
                    viewState = LogosRowViewState(
                            data = listOf(
                                    "https://logos.company.example/de30.png",
                                    "https://logos.company.example/4brz_de.png",
                                    "https://logos.company.example/ackb_be.png",
                            ),
                            remainingCount = 7
                    ),
                    size = LogosRowSize.M,
                    sharedTransitionScope = null,
                    shouldAnimateTransitionOnEnter = false,
                    composer,
                    54,
                    12
            )
            if (ComposerKt.L()) {
                ComposerKt.T()
            }
        }
    }
}
