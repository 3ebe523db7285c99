package com.pelvonex.designsystem.profit2.components

/**
 * **ProfitLoss** component visualizes profit/loss together with a table of financial metrics.
 */
interface ProfitLoss {

    /**
     * Data class representing a single column of data in the profit/loss table.
     *
     * @property label The text label of the column
     * @property value The numerical value of the column
     */
    data class Column(
        val label: String,
        val value: Float,
    )
}
