/*
 * Turns login failures into text for the user, either a generic message or one looked up from an
 * error code string.
 */
package com.pelvonex.login.ui.error

interface ErrorMessageFactory {
    fun getGenericErrorMessage(): String
    fun getMessageForCode(errorCode: String): String
}
