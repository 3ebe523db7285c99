/*
 * Exception whose default message reports missing cached card payment data.
 */
package com.pelvonex.payments.data.exception

internal class NoCachedCardDataFoundException(
    message: String = "Cached card payment data is null. Cannot navigate to verify card.",
) : Exception(message)
