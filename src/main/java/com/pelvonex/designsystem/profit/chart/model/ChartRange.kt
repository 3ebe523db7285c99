/*
 * A range is either fixed bounds or paddings around the data, and both variants are Parcelable.
 */
package com.pelvonex.designsystem.profit.chart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ChartRange : Parcelable {

    @Parcelize
    data class Static(
        val min: Axis,
        val max: Axis
    ) : ChartRange()

    /**
     * toStaticRange subtracts minPadding from the smallest data value and adds maxPadding to the
     * largest.
     */
    @Parcelize
    data class Dynamic(
        val minPadding: Axis,
        val maxPadding: Axis
    ) : ChartRange()

}
