/*
 * Models which actions an item allows, with one implementation for positions and one for pending
 * orders. Each class takes two of the shared flags from its constructor and pins the third to
 * false. A Position can therefore never report delete as available, and a Pending can never report
 * close as available.
 */
package com.pelvonex.trading.legacy.tradingoperations.domain.model

interface TradingOperations {

    val isDeleteAvailable: Boolean

    val isModifyAvailable: Boolean

    val isCloseAvailable: Boolean

    data class Position(
        val isOpenAvailable: Boolean,
        override val isModifyAvailable: Boolean,
        override val isCloseAvailable: Boolean,
    ) : TradingOperations {

        override val isDeleteAvailable: Boolean
            get() = false
    }

    data class Pending(
        val isOpenAvailable: Boolean,
        override val isModifyAvailable: Boolean,
        override val isDeleteAvailable: Boolean,
    ) : TradingOperations {

        override val isCloseAvailable: Boolean
            get() = false
    }
}
