package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

/**
 * How positions of the legacy new order's open positions list are being selected. Nothing reads a
 * member of it yet, so it declares none.
 */
sealed interface OpenPositionsSelectionMode
