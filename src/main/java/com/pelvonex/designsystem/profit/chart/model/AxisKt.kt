/*
 * Each operator computes the Float result and wraps it in a new Axis.
 */
@file:JvmName("AxisKt")

package com.pelvonex.designsystem.profit.chart.model

operator fun Float.plus(other: Float): Axis = Axis(this + other)
operator fun Float.minus(other: Float): Axis = Axis(this - other)
operator fun Float.times(other: Float): Axis = Axis(this * other)
operator fun Float.div(other: Float): Axis = Axis(this / other)
