/*
 * Builds a position details calculator from a position id given as a String.
 */
package com.pelvonex.trading.legacy.calculator.position

interface IPositionDetailsCalculatorFactory {
    fun create(positionId: String): IPositionDetailsCalculator
}
