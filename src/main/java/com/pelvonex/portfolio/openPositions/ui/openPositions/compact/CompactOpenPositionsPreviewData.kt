package com.pelvonex.portfolio.openPositions.ui.openPositions.compact

import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData

/**
 * Data for the compact screen's preview: the default state with no-op callbacks.
 */
internal fun previewOpenPositionsData(): OpenPositionsData = OpenPositionsData()
