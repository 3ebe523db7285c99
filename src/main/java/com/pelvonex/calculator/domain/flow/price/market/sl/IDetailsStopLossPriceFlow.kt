/*
 * Details-screen variant of the market stop-loss flow contract.
 */
package com.pelvonex.calculator.domain.flow.price.market.sl

import com.pelvonex.calculator.domain.flow.price.position.sl.IMarketStopLossPriceFlow

internal interface IDetailsStopLossPriceFlow : IMarketStopLossPriceFlow
