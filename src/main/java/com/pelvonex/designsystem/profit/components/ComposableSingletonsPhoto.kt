package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions
import kotlin.jvm.functions.Function2

/**
 * Holds one lambda that draws a Photo from a fixed URL.
 */
object `ComposableSingletons$PhotoKt` {
    val `lambda-1`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
            -420250088,
            false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.c()) {
            composer.m()
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -420250088,
                        i,
                        -1,
                        "com.pelvonex.designsystem.profit.components.ComposableSingletons\$PhotoKt.lambda-1.<anonymous> (Photo.kt:83)"
                )
            }
            // showProgres and showBorder are both false. The argument name showProgres must match
            // the parameter name as Photo declares it, or the call does not compile.
            Photo(
                    url = "https://logos.company.example/ackb_be.png",
                    contentDescription = null,
                    imageOptions = ImageOptions(
                            contentScale = ContentScale.a.a()
                    ),
                    aspectRatio = PhotoAspectRatio.RATIO_16_9,
                    showProgres = false,
                    showBorder = false,
                    composer,
                    3462,
                    50
            )
            if (ComposerKt.L()) {
                ComposerKt.T()
            }
        }
    }
}
