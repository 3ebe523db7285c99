/*
 * Exception whose default message embeds state; a null state gives "State cannot be null".
 */
package com.pelvonex.recurringPayments.data.exception

class IncorrectViewStateException(
    state: String? = null,
    message: String = "State cannot be $state"
) : Exception(message)
