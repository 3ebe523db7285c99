package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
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
import kotlin.jvm.functions.Function2

/**
 * Holds one lambda listing four PasswordRequirement rows, one per IconVariant.
 */
object `ComposableSingletons$PasswordRequirementKt` {
    /**
     * The key -871888872 must stay equal to the one passed to ComposerKt.U below.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
            -871888872,
            false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.c()) {
            composer.m()
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -871888872,
                        i,
                        -1,
                        "com.pelvonex.designsystem.profit.components.ComposableSingletons\$PasswordRequirementKt.lambda-1.<anonymous> (PasswordRequirement.kt:78)"
                )
            }
            // This Column takes plain Modifier.V with no size or padding, and passes 0 rather than
            // 48 to ColumnKt.a.
            composer.N(-483455358)
            val applier: Modifier = Modifier.V
            val measurePolicy: MeasurePolicy =
                    ColumnKt.a(
                            Arrangement.a.g(),
                            Alignment.a.k(),
                            composer,
                            0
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
            // All four rows share the text "Type something", so only the IconVariant changes:
            // DISCLAIMER, UNCOMPLETED, COMPLETED, then DEFAULT.
            PasswordRequirement(
                    viewState = PasswordRequirementViewState(
                            IconVariant.DISCLAIMER,
                            "Type something"
                    ),
                    modifier = null,
                    composer,
                    6,
                    2
            )
            PasswordRequirement(
                    viewState = PasswordRequirementViewState(
                            IconVariant.UNCOMPLETED,
                            "Type something"
                    ),
                    modifier = null,
                    composer,
                    6,
                    2
            )
            PasswordRequirement(
                    viewState = PasswordRequirementViewState(
                            IconVariant.COMPLETED,
                            "Type something"
                    ),
                    modifier = null,
                    composer,
                    6,
                    2
            )
            PasswordRequirement(
                    viewState = PasswordRequirementViewState(
                            IconVariant.DEFAULT,
                            "Type something"
                    ),
                    modifier = null,
                    composer,
                    6,
                    2
            )
            // Three Y calls and one i call here close the three N calls and the k call opened
            // above.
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
