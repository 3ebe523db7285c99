/*
 * Contract that InstrumentInfoFragment observes: one-shot events for the asset class, which picks
 * the pager's pages, and for the header, plus header-action handlers and loadInstrument() to start
 * loading.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction

interface IInstrumentInfoViewModel : IBaseViewModel {
    fun getAssetClassLiveEvent(): SingleLiveEvent<AssetClassWithCategory>

    fun getHeaderLiveEvent(): SingleLiveEvent<Header>

    fun handleHeaderAction(headerAction: HeaderAction)

    fun onHeaderAction(headerAction: HeaderAction)

    fun loadInstrument()
}
