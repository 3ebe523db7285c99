package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

/**
 * A navigation request of the legacy new order's open positions list. Nothing reads a member of
 * it yet, so it declares none.
 */
sealed interface OpenPositionsNavAction
