package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2

/**
 * Holds one lambda that draws a PlayButton with no click handler and no modifier.
 */
object `ComposableSingletons$PlayButtonKt` {
    val `lambda-1`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
            -1878841990,
            false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.c()) {
            // Taken only when i and 3 equals 2 and composer.c() is true.
            composer.m()
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -1878841990,
                        i,
                        -1,
                        "com.pelvonex.designsystem.profit.components.ComposableSingletons\$PlayButtonKt.lambda-1.<anonymous> (PlayButton.kt:27)"
                )
            }
            PlayButton(
                    onClick = null,
                    modifier = null,
                    composer,
                    0,
                    3
            )
            if (ComposerKt.L()) {
                ComposerKt.T()
            }
        }
    }
}
