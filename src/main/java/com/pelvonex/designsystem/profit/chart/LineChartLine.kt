/*
 * Pairs an Axis value with a primary flag, like LineChartLabel but without text.
 */
package com.pelvonex.designsystem.profit.chart

import android.os.Parcelable

import com.pelvonex.designsystem.profit.chart.model.Axis

import kotlinx.parcelize.Parcelize

@Parcelize
data class LineChartLine(
    val value: Axis,
    val isPrimary: Boolean
) : Parcelable
