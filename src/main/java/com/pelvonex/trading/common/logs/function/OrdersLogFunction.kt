/*
 * Sealed hierarchy of log function labels for order flows, pairing a Request and a Response object
 * for new market orders and for order deletion, so a when over it can be exhaustive.
 */
package com.pelvonex.trading.common.logs.function

internal sealed interface OrdersLogFunction : TradingLogFunction {

    sealed interface NewMarketOrder : OrdersLogFunction {
        data object Request : NewMarketOrder {
            override val value : String = "New Market Order Request"
        }
        data object Response : NewMarketOrder {
            override val value : String = "New Market Order Response"
        }
    }

    sealed interface DeleteOrders : OrdersLogFunction {
        data object Request : DeleteOrders {
            override val value : String = "Delete Orders Request"
        }
        data object Response : DeleteOrders {
            override val value : String = "Delete Order Response"
        }
    }
}
