/*
 * Shared function-interface instance that always reports a page count of 3.
 */
package com.pelvonex.portfolio.ui.myTrades.component

internal fun interface PagerStateCountLambda {
    operator fun invoke(): Int

    companion object {
        val Instance: PagerStateCountLambda = PagerStateCountLambda { 3 }
    }
}
