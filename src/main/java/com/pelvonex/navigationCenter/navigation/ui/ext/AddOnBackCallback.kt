package com.pelvonex.navigationCenter.navigation.ui.ext

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Hands system back presses to [callback] while [lifecycleOwner] is at least started. The
 * callback gets a [CallOnBack] that performs the default back when it chooses to.
 */
fun OnBackPressedDispatcherOwner.addOnBackCallback(
    lifecycleOwner: LifecycleOwner,
    callback: (callBack: CallOnBack) -> Unit,
): OnBackPressedCallback {
    val lambda = AddOnBackCallbackLambda().also {
        it.callback = callback
        it.owner = this
    }
    return onBackPressedDispatcher.addCallback(lifecycleOwner, onBackPressed = lambda)
}

fun Fragment.addOnBackCallback(
    lifecycleOwner: LifecycleOwner = this,
    callback: (callBack: CallOnBack) -> Unit,
): OnBackPressedCallback = requireActivity().addOnBackCallback(lifecycleOwner, callback)
