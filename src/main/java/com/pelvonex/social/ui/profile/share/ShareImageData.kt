package com.pelvonex.social.ui.profile.share

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import kotlinx.parcelize.Parcelize

/**
 * Holds image data to be shared.
 * [username] is the profile owner's username
 * [chartData] contains the chart data used to generate the graph.
 * [returnRate] is the return rate.
 */
@Immutable
@Parcelize
data class ShareImageData(
    val username: String,
    val avatarUrl: String,
    val chartData: LineChartData?,
    val returnRate: ValueTextViewState?,
) : Parcelable
