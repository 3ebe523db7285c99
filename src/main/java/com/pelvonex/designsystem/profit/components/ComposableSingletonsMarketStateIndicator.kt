package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.pelvonex.designsystem.profit.AppTheme
import kotlin.jvm.functions.Function2

/**
 * Holds one lambda that stacks three MarketStateIndicator rows in a Column, one per state.
 */
object `ComposableSingletons$MarketStateIndicatorKt` {
    /**
     * The key -1212444782 must stay equal to the one passed to ComposerKt.U below.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
            -1212444782,
            false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.c()) {
            // Taken only when i and 3 equals 2 and composer.c() is true. Any other low bits run
            // the body.
            composer.m()
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -1212444782,
                        i,
                        -1,
                        "com.pelvonex.designsystem.profit.components.ComposableSingletons\$MarketStateIndicatorKt.lambda-1.<anonymous> (MarketStateIndicator.kt:77)"
                )
            }
            // The same spacing value from AppTheme dimens sets both the gap between rows and the
            // padding around the Column, so changing it moves both.
            val verticalArrangement: Arrangement.Vertical =
                    Arrangement.a.n(
                            AppTheme.INSTANCE.getDimens(composer, 6).getSpacing()
                    )
            val horizontalAlignment: Alignment.Horizontal =
                    Alignment.a.g()
            val applier: Modifier =
                    PaddingKt.i(
                            Modifier.V,
                            AppTheme.INSTANCE.getDimens(composer, 6).getSpacing()
                    )
            // The three N calls opened from here are closed by three Y calls, and the k call by
            // the i call, at the end. Keep them paired when adding children.
            composer.N(-483455358)
            val measurePolicy: MeasurePolicy =
                    ColumnKt.a(
                            verticalArrangement,
                            horizontalAlignment,
                            composer,
                            48
                    )
            composer.N(-1323940314)
            val editableCompositeKeyHashCode =
                    ComposablesKt.a(composer, 0)
            val compositionLocalMap: CompositionLocalMap = composer.f()
            val factory = ComposeUiNode.d0.a()
            val layout = LayoutKt.c(applier)
            if (composer.B() == null) ComposablesKt.c()
            composer.k()
            if (composer.z()) {
                composer.U(factory)
            } else {
                composer.g()
            }
            val updater = Updater.a(composer)
            Updater.e(
                    updater,
                    measurePolicy,
                    ComposeUiNode.d0.c()
            )
            Updater.e(
                    updater,
                    compositionLocalMap,
                    ComposeUiNode.d0.e()
            )
            val setCompositeKeyHash = ComposeUiNode.d0.b()
            // The hash goes to H and d only when z() is true or O() differs from it.
            if (updater.z() || updater.O() != editableCompositeKeyHashCode) {
                updater.H(editableCompositeKeyHashCode)
                updater.d(editableCompositeKeyHashCode, setCompositeKeyHash)
            }
            layout.invoke(
                    SkippableUpdater.a(
                            SkippableUpdater.b(composer)
                    ),
                    composer,
                    0
            )
            composer.N(2058660585)
            val columnScope = ColumnScopeInstance.a
            // All three rows pass isEnabled = true and text = null, so they differ only in state:
            // MARKET_PRE_OPEN, DEFAULT, then DISABLED, in that order.
            MarketStateIndicator(
                    state = MarketStateIndicator.State.MARKET_PRE_OPEN,
                    text = null,
                    isEnabled = true,
                    composer,
                    390,
                    2
            )
            MarketStateIndicator(
                    state = MarketStateIndicator.State.DEFAULT,
                    text = null,
                    isEnabled = true,
                    composer,
                    390,
                    2
            )
            MarketStateIndicator(
                    state = MarketStateIndicator.State.DISABLED,
                    text = null,
                    isEnabled = true,
                    composer,
                    390,
                    2
            )
            composer.Y()
            composer.i()
            composer.Y()
            composer.Y()
            if (ComposerKt.L()) {
                ComposerKt.T()
            }
        }
    }
}
