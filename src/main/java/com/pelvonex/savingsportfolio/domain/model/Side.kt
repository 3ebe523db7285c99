/*
 * Trade direction, where apiValue is the integer code for each side: 1 for BUY, 2 for SELL.
 */
package com.pelvonex.savingsportfolio.domain.model

enum class Side(val apiValue: Int) {
    BUY(1), SELL(2)
}
