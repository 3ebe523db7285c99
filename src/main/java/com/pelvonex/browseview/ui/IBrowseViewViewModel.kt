/*
 * Exposes LiveData for the sections and the top movers' loading flag, and one-shot
 * SingleLiveEvents for selection, failure, load and click signals. The fragment calls refresh and
 * onScreenResumed, and section rows report taps through the inherited actions.
 */
package com.pelvonex.browseview.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions

/**
 * The browse screen's view model as the fragment and the section rows see it.
 */
interface IBrowseViewViewModel : IBaseViewModel, ISectionItemActions {
    val browseViewSections: LiveData<List<ISectionItem>>
    val instrumentSelected: SingleLiveEvent<String>
    val loadFailed: SingleLiveEvent<Boolean>
    val sectionsLoaded: SingleLiveEvent<Boolean>
    val sectionClickEvent: SingleLiveEvent<Unit>
    /**
     * Typed as MutableLiveData, so any holder of this interface can also set it.
     */
    val topMoversLoading: MutableLiveData<Boolean>

    fun onScreenResumed()

    fun onSectionClick(sectionItem: ISectionItem)

    fun refresh()
}
