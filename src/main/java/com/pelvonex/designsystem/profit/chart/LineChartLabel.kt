/*
 * One chart label: an Axis value, its text and a primary flag.
 */
package com.pelvonex.designsystem.profit.chart

import android.os.Parcelable

import com.pelvonex.designsystem.profit.chart.model.Axis

import kotlinx.parcelize.Parcelize

@Parcelize
data class LineChartLabel(
    val value: Axis,
    val text: String,
    val isPrimary: Boolean
) : Parcelable
