/*
 * Keeps one shared composable lambda that draws SetNamePage with a fixed, save-enabled Content
 * state; the field and its getter return that same instance.
 */
package com.pelvonex.savingsportfolio.ui.setname

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal object SetNamePageKt {
        @JvmField
        val composableLambda: @Composable () -> Unit = @Composable {
            // All four callbacks are empty, so interactions here do nothing.
            SetNamePage(
                SetNameState.Content(
                    nameText = "Portfolio name",
                    isSaveButtonEnabled = true,
                ),
                {},
                {},
                {},
                {}
            )
        }

        @JvmName(name = "getComposableLambda")
        fun getComposableLambda(): @Composable () -> Unit {
            return composableLambda
        }
    }
}
