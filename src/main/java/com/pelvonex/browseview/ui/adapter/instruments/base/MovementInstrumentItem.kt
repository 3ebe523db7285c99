/*
 * Each subclass must supply a formatted mid price string and the theme attribute that colors it.
 */
package com.pelvonex.browseview.ui.adapter.instruments.base

import androidx.annotation.AttrRes

abstract class MovementInstrumentItem : InstrumentItem() {

    abstract fun formattedMidPrice(): String

    @AttrRes
    abstract fun midPriceColorAttr(): Int
}
