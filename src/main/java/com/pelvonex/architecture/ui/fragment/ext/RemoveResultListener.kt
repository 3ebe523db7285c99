package com.pelvonex.architecture.ui.fragment.ext

import androidx.fragment.app.Fragment

/**
 * Drops the result listener that setFragmentResultListener registered under this key (on the
 * parent fragment manager).
 */
fun Fragment.removeResultListener(requestKey: String) {
    parentFragmentManager.clearFragmentResultListener(requestKey)
}
