package com.pelvonex.dialogs.factory

import android.app.Activity
import android.app.Dialog
import androidx.navigation.NavDirections
import com.pelvonex.dialogs.IDialogFactory
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.utils.store.Store
import javax.inject.Inject

/**
 * Builds each dialog with the navigation event bus, so dialog buttons can post directions.
 */
class DialogFactory @Inject constructor(
    private val store: Store<NavDirections>
) : IDialogFactory {

    // Store takes and emits Any whatever its type argument, so the bus passes as the dialogs' Store<Any>.
    @Suppress("UNCHECKED_CAST")
    override fun createDialog(dialogType: DialogType, activity: Activity): Dialog =
        dialogType.createDialog(activity, store as Store<Any>)
}
