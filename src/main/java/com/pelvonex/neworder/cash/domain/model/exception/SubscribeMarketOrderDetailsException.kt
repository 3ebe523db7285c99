/*
 * Market order details subscription error; code 5 with text "x" gives the message
 * "SubscribeToMarketOrderDetails (5): x".
 */
package com.pelvonex.neworder.cash.domain.model.exception

data class SubscribeMarketOrderDetailsException(val errorCode: Int, val errorMessage: String) :
    Exception("SubscribeToMarketOrderDetails ($errorCode): $errorMessage")
