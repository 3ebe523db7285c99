/*
 * Hands callback a CallOnBack that, when called, replays the back press through owner's dispatcher
 * past the given OnBackPressedCallback; both lateinit fields must be set before invoke.
 */
package com.pelvonex.navigationCenter.navigation.ui.ext

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner

internal class AddOnBackCallbackLambda : Function1<OnBackPressedCallback, Unit> {
    lateinit var callback: (callBack: CallOnBack) -> Unit
    lateinit var owner: OnBackPressedDispatcherOwner

    fun onCallbackAdded(addCallback: OnBackPressedCallback) {
        callback.invoke(object : CallOnBack {
            override fun callBack() {
                // Disabled for the dispatch so the back press reaches the next handler
                addCallback.isEnabled = false

                owner.onBackPressedDispatcher.onBackPressed()

                // Restored so later back presses reach this callback again.
                addCallback.isEnabled = true
            }
        })
    }

    override fun invoke(p1: OnBackPressedCallback) = onCallbackAdded(p1)
}
