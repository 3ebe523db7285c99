/*
 * Exception whose default message reports an empty trading accounts list.
 */
package com.pelvonex.payments.data.exception

internal class TradingAccountsListEmptyException(
    message: String = "Trading accounts list is empty. Cannot show account box.",
) : Exception(message)
