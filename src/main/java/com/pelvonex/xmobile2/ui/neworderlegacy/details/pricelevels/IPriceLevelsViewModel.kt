/*
 * Exposes a lifecycle-aware stream of price levels with their display precision, plus a call that
 * starts loading them.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels

import androidx.lifecycle.LiveData

interface IPriceLevelsViewModel {

    fun getLevels(): LiveData<PriceLevelsWithPrecision>

    fun refresh()
}
