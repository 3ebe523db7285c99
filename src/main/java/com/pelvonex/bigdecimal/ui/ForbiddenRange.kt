/*
 * Holds optional start and end bounds of a range, both initialized to null.
 */
package com.pelvonex.bigdecimal.ui

import java.math.BigDecimal

class ForbiddenRange {
    val start: BigDecimal? = null
    val end: BigDecimal? = null
}
