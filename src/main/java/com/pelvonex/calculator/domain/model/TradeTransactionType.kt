/*
 * Order execution kinds, encoded as integers by their position in the declaration.
 */
package com.pelvonex.calculator.domain.model

enum class TradeTransactionType {
    MARKET,
    LIMIT,
    STOP;

    val isMarket: Boolean get() = this == MARKET

    companion object Factory

    /**
     * MARKET is 0, LIMIT is 1 and STOP is 2.
     */
    fun toInteger(): Int {
        return ordinal
    }
}
