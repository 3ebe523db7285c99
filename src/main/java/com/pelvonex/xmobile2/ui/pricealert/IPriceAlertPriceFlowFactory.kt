package com.pelvonex.xmobile2.ui.pricealert

/**
 * Empty marker interface; it declares no members, so implementers provide nothing.
 */
interface IPriceAlertPriceFlowFactory
