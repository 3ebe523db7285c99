/*
 * Three kinds of line chart: rise, fall or neutral.
 */
package com.pelvonex.designsystem.profit.chart

enum class LineChartType { RISE, FALL, NEUTRAL }
