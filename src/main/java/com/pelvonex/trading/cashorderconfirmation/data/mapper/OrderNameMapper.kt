/*
 * Converts the gRPC order name enum into the domain order name, or into null when none is set.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.OrderName

class OrderNameMapper @Inject constructor() {

    fun mapOrderName(orderName: OrderName): com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName? = when (orderName) {
        OrderName.ORDER_NAME_BUY -> com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName.BUY
        OrderName.ORDER_NAME_SELL -> com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName.SELL
        OrderName.ORDER_NAME_BUY_LIMIT -> com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName.BUY_LIMIT
        OrderName.ORDER_NAME_SELL_LIMIT -> com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName.SELL_LIMIT
        OrderName.ORDER_NAME_BUY_STOP -> com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName.BUY_STOP
        OrderName.ORDER_NAME_SELL_STOP -> com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName.SELL_STOP
        // Unlike the asset class mapping, an unset name yields null rather than OTHER, so callers
        // of the nullable result must handle a missing name.
        OrderName.ORDER_NAME_NOT_SET -> null
        // A number this generated enum does not recognise still maps to OTHER, which keeps it
        // distinct from the unset case.
        OrderName.UNRECOGNIZED -> com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName.OTHER
    }
}
