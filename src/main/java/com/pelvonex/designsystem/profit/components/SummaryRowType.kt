/*
 * Row kind that picks SummaryRow's title color and ReturnValue variant.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("Deprecated as never used.")
enum class SummaryRowType {
    ERROR,
    DEFAULT,
}
