/*
 * Carries a formatted position value, tagged as CFD or cash.
 */
package com.pelvonex.portfolio.common.ui.model

sealed class PositionValue {
    abstract val value: String

    data class Cfd(override val value: String) : PositionValue()
    data class Cash(override val value: String) : PositionValue()
}
