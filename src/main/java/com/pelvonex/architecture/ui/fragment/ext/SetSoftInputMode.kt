package com.pelvonex.architecture.ui.fragment.ext

import androidx.fragment.app.Fragment
import com.pelvonex.xui.SoftInputMode
import com.pelvonex.xui.SoftInputModeLifecycleObserver

/**
 * Puts the window into [softInputMode] while this fragment is started; the previous mode comes
 * back when it stops.
 */
fun Fragment.setSoftInputMode(softInputMode: SoftInputMode) {
    lifecycle.addObserver(SoftInputModeLifecycleObserver(activity?.window, softInputMode))
}
