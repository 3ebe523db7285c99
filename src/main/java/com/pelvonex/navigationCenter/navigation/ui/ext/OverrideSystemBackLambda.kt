/*
 * Runs a no-argument action in place of an OnBackPressedCallback handler; callback must be
 * assigned before the first invoke.
 */
package com.pelvonex.navigationCenter.navigation.ui.ext

import androidx.activity.OnBackPressedCallback

internal class OverrideSystemBackLambda : Function1<OnBackPressedCallback, Unit> {
    lateinit var callback: () -> Unit
    fun runOverride(addCallback: OnBackPressedCallback) {
        callback.invoke()
    }

    override fun invoke(p1: OnBackPressedCallback) = runOverride(p1)
}
