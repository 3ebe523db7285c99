/*
 * Lists the eleven kinds of drawing that a chart shape can take.
 */
package com.pelvonex.xmobile2.domain.models.chartsettings

enum class ChartShapeType {
    CIRCLE,
    FIBONACCI_LEVELS,
    FIBONACCI_TIME_ZONES,
    HORIZONTAL_LINE,
    LINE,
    PARALLEL_CHANNEL,
    PITCHFORK,
    RECTANGLE,
    TEXT_LABEL,
    TRIANGLE,
    VERTICAL_LINE;
}
