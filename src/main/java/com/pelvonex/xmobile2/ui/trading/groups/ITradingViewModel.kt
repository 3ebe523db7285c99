package com.pelvonex.xmobile2.ui.trading.groups

/**
 * Marker interface with no members; implementing it adds no methods.
 */
interface ITradingViewModel
