/*
 * Kinds of pivot level; the chart series gates each resistance and support pair on one show flag.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

enum class PivotPointLineType {
    MAIN_LINE, RESISTANCE1_LINE, RESISTANCE2_LINE, RESISTANCE3_LINE,
    RESISTANCE4_LINE, SUPPORT1_LINE, SUPPORT2_LINE, SUPPORT3_LINE,
    SUPPORT4_LINE, DEMARK_MAX_LINE, DEMARK_MIN_LINE
}
