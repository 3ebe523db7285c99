package com.pelvonex.xmobile2.ui.sentiment.list

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.xui.empty.EmptyViewSettings

/**
 * The sentiment list of the trading screen and of the browse view: its rows, filters (side and
 * asset classes) and the row and header actions.
 */
interface ISentimentViewModel : IBaseViewModel {
    val titleLiveData: LiveData<String>
    val sentimentRowsLiveData: LiveData<List<SentimentRow>>
    val browseViewLiveData: LiveData<Boolean>
    val emptyViewSettingsLiveData: LiveData<EmptyViewSettings>
    val isEmptyLiveData: LiveData<Boolean>
    val assetClassFilterLiveData: LiveData<String>
    val isBuyersLiveData: LiveData<Boolean>

    val closeEvent: LiveData<Unit>
    val addToGroupEvent: LiveData<AddToGroupData>
    /**
     * Fires when a filter value changes, so the list scrolls back to its top.
     */
    val refreshEvent: LiveData<Boolean>

    fun initialize(sectionTitle: String, style: String, displayMode: SentimentDisplayMode)
    fun onCloseClicked()
    fun onBackClicked()
    fun onAddToGroupClicked(sentimentRow: SentimentRow)
    fun onItemClicked(sentimentRow: SentimentRow)

    /**
     * isCheckedByUser separates user taps from programmatic check changes.
     */
    fun onSideChanged(checked: Boolean, isCheckedByUser: Boolean)
}
