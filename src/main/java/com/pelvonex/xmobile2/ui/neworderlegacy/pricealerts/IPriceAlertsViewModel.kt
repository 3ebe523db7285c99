/*
 * Contract for a price-alerts view: rows and visibility go out as LiveData, and refresh and
 * dismiss calls come back in.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IPriceAlertsViewModel : IBaseViewModel {
    fun refresh()
    fun onDismiss()

    val priceAlertRows: LiveData<PriceAlertRows>
    val priceAlertsVisible: LiveData<Boolean>
}
