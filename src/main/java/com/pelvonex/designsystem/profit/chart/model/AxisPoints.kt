@file:JvmName("AxisPointsKt")

package com.pelvonex.designsystem.profit.chart.model

/** A value as a point on a chart axis. */
fun Float.points(): Axis = Axis(this)

fun Int.points(): Axis = Axis(this)

/** The value a point on a chart axis stands for. */
fun Axis.pointsToValue(): Float = value
