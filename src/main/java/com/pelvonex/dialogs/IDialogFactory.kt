/*
 * Contract for turning a DialogType into an Android Dialog bound to an Activity.
 */
package com.pelvonex.dialogs

import android.app.Activity
import android.app.Dialog
import com.pelvonex.dialogs.legacy.DialogType

interface IDialogFactory {
    fun createDialog(dialogType: DialogType, activity: Activity): Dialog
}
