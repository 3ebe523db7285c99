/*
 * State that BasicInfoFragment observes: one LiveData per section (name, description, information
 * items, rollover, trading hours), timeZone as a plain value read alongside the hours,
 * showRolloverInfo for the help button and loadInstrumentData to start loading.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.desc.DescriptionData
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.InformationItem
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.rollover.RolloverSectionItem
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours.TradingHourItem

interface IBasicInfoViewModel : IBaseViewModel {
    /**
     * Not observable; the fragment reads it only when tradingHoursLiveData emits.
     */
    val timeZone: String
    val tradingHoursLiveData: LiveData<List<TradingHourItem>>
    val descriptionLiveData: LiveData<DescriptionData>
    val informationItemsLiveData: LiveData<List<InformationItem>>
    val instrumentNameLiveData: LiveData<String>
    val rolloverLiveData: LiveData<RolloverSectionItem>
    fun showRolloverInfo()
    fun loadInstrumentData()
}
