/*
 * Item whose resource comes from getSwapTypeStringRes; instances are equal when their swapType is
 * equal.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.instruments.domain.base.model.instrument.SwapType

data class SwapFactory(private val swapType: SwapType) :
    InformationItemFactory(getSwapTypeStringRes(swapType))
