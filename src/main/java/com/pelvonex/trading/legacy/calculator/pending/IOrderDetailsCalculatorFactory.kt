package com.pelvonex.trading.legacy.calculator.pending

/**
 * Factory responsible for creating [IOrderDetailsCalculator] objects.
 */
interface IOrderDetailsCalculatorFactory {
    /**
     * Creates an order-specific calculator.
     * @param orderId id of order to create an order-specific calculator
     */
    fun createOrderDetailsCalculator(orderId: Int): IOrderDetailsCalculator
}
