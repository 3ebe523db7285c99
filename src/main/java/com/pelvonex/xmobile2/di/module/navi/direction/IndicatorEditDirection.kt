/*
 * Describes navigation to the indicator editor, passing the instrument id and the IndicatorView
 * converted by toIndicator.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicator
import com.pelvonex.xmobile2.ui.indicators.IndicatorEditFragmentArgs

internal class IndicatorEditDirection(
    val instrumentId: String,
    val indicator: IndicatorView
) : NavDirections {

    /**
     * The conversion runs once, when the direction is constructed, rather than at navigation time.
     */
    override val arguments = IndicatorEditFragmentArgs(
        instrumentId,
        indicator.toIndicator()
    ).toBundle()

    override val actionId = R.id.j2
}
