/*
 * Holds one entry of the chart shapes list: a numeric id and a display name.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.shapeslist

class ChartShapeRow(
    val id: Int,
    val name: String,
)
