package com.pelvonex.architecture.ui.activity.root

/**
 * Used to enable or disable showing of the account status dialog.
 */
interface IAccountStatusDialogAvailability {
    /**
     * Sets whether the dialog may be shown.
     * @param isAvailable true if the dialog may be shown.
     */
    fun setAvailable(isAvailable: Boolean)
}
