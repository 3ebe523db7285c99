/*
 * Defines how to get the market order size input holder for an instrument; the call suspends, so
 * callers need a coroutine.
 */
package com.pelvonex.neworder.common.components.input.stateholder.factory

import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder

interface IGetMarketSizeInputStateHolder {
    suspend fun getMarketSizeInputState(instrumentId: Int, marketSizeConfig: SizeConfig): SizeInputStateHolder
}
