/*
 * Profile error cases: a private investor, or a general error with a retry action.
 */
package com.pelvonex.social.ui.profile

sealed class ErrorType {
    data object InvestorIsPrivateError : ErrorType()
    data class GeneralError(val onRetryClick: () -> Unit) : ErrorType()
}
