package com.pelvonex.settings.ui.view

import android.view.View
import android.widget.AdapterView

/**
 * Spinner listener that reports item selections made after a user touch.
 */
interface IOnUserItemSelectedListener : AdapterView.OnItemSelectedListener,
    View.OnTouchListener {
    /**
     * Called only for selections that follow a touch, not for programmatic ones.
     */
    fun onUserItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    )
}
