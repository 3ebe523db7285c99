/*
 * Maps an instrument id to NavDirections for navigating to its chart settings.
 */
package com.pelvonex.neworder.common.components.legacy.chart.settings

import androidx.navigation.NavDirections

interface IGetChartSettingsDirection {
    fun createSettingsDirection(legacyInstrumentId: String): NavDirections
}
