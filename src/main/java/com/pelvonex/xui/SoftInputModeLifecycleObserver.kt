/*
 * Applies a soft-input mode to a window while the owner is started, and restores the earlier mode
 * when it stops.
 */
package com.pelvonex.xui

import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SoftInputModeLifecycleObserver(
    private val window: Window?,
    private val mode: SoftInputMode
) : DefaultLifecycleObserver {

    private var savedSoftInputMode: Int? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A null window leaves nothing saved, so onStop then restores nothing.
        savedSoftInputMode = window.getSoftInputMode()
        window?.setSoftInputMode(mode.code)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        savedSoftInputMode?.let { softInputMode -> window?.setSoftInputMode(softInputMode) }
    }
}
