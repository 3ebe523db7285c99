package com.pelvonex.architecture.ui.fragment.ext

import androidx.fragment.app.Fragment

/**
 * Drops the results still pending under these request keys (on the parent fragment manager, where
 * setFragmentResultListener listens), so a later listener does not receive them.
 */
fun Fragment.clearResults(vararg requestKeys: String) {
    requestKeys.forEach { parentFragmentManager.clearFragmentResult(it) }
}
