/*
 * Callbacks that report the user's confirmed text, or a cancellation, to the dialog's host.
 */
package com.pelvonex.instrumentGroups.ui.textInput

interface ITextInputDialogListener {
    fun onTextConfirmed(input: String)
    fun onTextCancelled()
}
