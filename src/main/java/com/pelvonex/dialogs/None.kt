/*
 * A DialogType whose createDialog always throws IllegalArgumentException, so this type can never
 * produce a Dialog.
 */
package com.pelvonex.dialogs

import android.app.Activity
import android.app.Dialog
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.utils.store.Store

object None : DialogType {
    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        throw IllegalArgumentException("DialogType.None is not allowed to be created")
    }

}
