package com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings

import androidx.navigation.NavDirections
import com.pelvonex.neworder.common.components.legacy.chart.settings.IGetChartSettingsDirection
import com.pelvonex.xmobile2.di.module.navi.direction.ChartSettingsDirection
import javax.inject.Inject

/**
 * The new order ticket opens the legacy chart settings screen, as the position and order details do.
 */
class GetChartSettingsDirection @Inject constructor() : IGetChartSettingsDirection {

    override fun createSettingsDirection(legacyInstrumentId: String): NavDirections =
        ChartSettingsDirection(legacyInstrumentId)
}
