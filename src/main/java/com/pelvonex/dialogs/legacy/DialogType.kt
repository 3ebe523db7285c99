package com.pelvonex.dialogs.legacy

import android.app.Activity
import android.app.Dialog
import com.pelvonex.utils.store.Store

/**
 * A dialog posted on the dialog event bus; it builds its platform dialog on the given activity.
 */
interface DialogType {
    fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog
}
