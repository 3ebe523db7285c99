/*
 * Error base holding a code, message, optional action and display text defaulting to "text
 * [code]".
 */
package com.pelvonex.ixsafen.ui.errors

sealed class IxsafenError(
    val errorCode: IxsafenErrorCode,
    val text: String,
    textToDisplay: String = "$text [${errorCode.code}]",
    val action: () -> Unit = {}
) {
    val textToDisplay: String = textToDisplay
}
