/*
 * Keeps two composable lambdas that render MainViewScreen with a no-op callback, one for each
 * error state. Each is stored once and returned by its getter.
 */
package com.pelvonex.referFriend.ui.mainView

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMainViewScreenKt {
    @JvmField
    val screenLambda1: @Composable () -> Unit = {
        MainViewScreen(
            {},
            MainViewState.GeneralError
        )
    }

    /**
     * Differs from the first lambda only in its state, which carries a string argument for the
     * minimal-deposit error.
     */
    @JvmField
    val screenLambda2: @Composable () -> Unit = {
        MainViewScreen(
            {},
            MainViewState.MissingMinimalDepositError("100")
        )
    }

    fun getScreenLambda1(): @Composable () -> Unit {
        return screenLambda1
    }

    fun getScreenLambda2(): @Composable () -> Unit {
        return screenLambda2
    }
}
