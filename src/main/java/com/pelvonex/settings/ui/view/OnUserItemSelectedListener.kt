/*
 * Calls onUserItemSelected only for a selection that follows a touch, then clears the flag, so
 * selections made in code are dropped.
 */
package com.pelvonex.settings.ui.view

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

abstract class OnUserItemSelectedListener : IOnUserItemSelectedListener {

    private var userTouched = false

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (userTouched) {
            onUserItemSelected(parent, view, position, id)
            userTouched = false
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        userTouched = true
        // Returning false leaves the touch unconsumed, so the Spinner still opens and selects as
        // usual.
        return false
    }
}
