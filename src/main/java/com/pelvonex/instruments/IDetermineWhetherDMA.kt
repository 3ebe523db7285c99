/*
 * Gives a Boolean isDma verdict for a given asset class.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.AssetClass

interface IDetermineWhetherDMA {
    fun isDma(assetClass: AssetClass): Boolean
}
