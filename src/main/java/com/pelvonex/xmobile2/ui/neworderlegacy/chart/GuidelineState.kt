package com.pelvonex.xmobile2.ui.neworderlegacy.chart

/**
 * Where the chart and the details below it begin while the contracted chart scrolls: the chart's
 * offset and the details guideline, in pixels.
 */
data class GuidelineState(
    val chartOffset: Int,
    val guidelineOffset: Int
)
