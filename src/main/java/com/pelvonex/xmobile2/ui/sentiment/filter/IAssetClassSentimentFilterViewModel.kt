/*
 * Screen-facing contract: observe assetClassRows, call initialize before expecting rows, forward
 * checkbox clicks, and confirm to save.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.instruments.domain.base.model.AssetClass

interface IAssetClassSentimentFilterViewModel : IBaseViewModel {

    val assetClassRows: LiveData<List<AssetClassRow>>

    fun initialize()

    fun onCheckBoxClick(assetClass: AssetClass)

    fun confirm()
}
