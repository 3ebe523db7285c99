/*
 * An x and y Axis pair, made Parcelable by the Parcelize plugin.
 */
package com.pelvonex.designsystem.profit.chart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartPoint(val xValue: Axis, val yValue: Axis) : Parcelable
