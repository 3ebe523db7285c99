/*
 * Trade direction, each value carrying the integer code used by the API.
 */
package com.pelvonex.social.domain.model.common

enum class Side(val apiValue: Int) {
    SIDE_BUY(1),
    SIDE_SELL(2)
}
