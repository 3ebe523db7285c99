/*
 * Closed set of four stateless error-action kinds; an exhaustive when over it must cover each
 * object.
 */
package com.pelvonex.payments.ui.processPayment

sealed interface ErrorActionType {
    data object OkAddCard : ErrorActionType
    data object OkPayment : ErrorActionType
    data object BackToForm : ErrorActionType
    data object ManageCards : ErrorActionType
}
