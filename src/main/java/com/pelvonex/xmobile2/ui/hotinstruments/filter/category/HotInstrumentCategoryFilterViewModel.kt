/*
 * Handles taps on rows of the hot-instrument category filter list. When the tapped row is not yet
 * selected, its name is mapped back to a HotInstrumentCategory, an analytics event for that
 * category is sent, and the category is saved through the filters use case as a background job.
 * Back is posted to navigationEvent only after that save completes, so the filter closes once the
 * new choice is stored. When the tapped row is already selected, Back is posted at once, with no
 * saving and no tracking.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics
import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.hotInstrumentsCategory.IHotInstrumentCategoryTranslationUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters.IHotInstrumentsFiltersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HotInstrumentCategoryFilterViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    private val hotInstrumentsFiltersUseCase: IHotInstrumentsFiltersUseCase,
    private val stringFormatter: IStringFormatter,
    private val hotInstrumentsAnalytics: IHotInstrumentsAnalytics,
    private val hostInstrumentCategoryTranslationUseCase: IHotInstrumentCategoryTranslationUseCase,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger, "HotInstrumentCategoryFilterViewModel"),
    IHotInstrumentCategoryFilterViewModel {

    /**
     * Sends one analytics event per listed category; any category with no branch here reaches the
     * empty else branch and sends nothing.
     */
    private fun trackCategory(category: HotInstrumentCategory) {
        when (category) {
            HotInstrumentCategory.POPULAR -> hotInstrumentsAnalytics.trackFilterPopular()
            HotInstrumentCategory.ALL -> hotInstrumentsAnalytics.trackFilterAll()
            HotInstrumentCategory.FX -> hotInstrumentsAnalytics.trackFilterForex()
            HotInstrumentCategory.CMD -> hotInstrumentsAnalytics.trackFilterCommodities()
            HotInstrumentCategory.IND -> hotInstrumentsAnalytics.trackFilterIndices()
            HotInstrumentCategory.STC -> hotInstrumentsAnalytics.trackFilterStocks()
            HotInstrumentCategory.ETF -> hotInstrumentsAnalytics.trackFilterEtf()
            HotInstrumentCategory.CRT -> hotInstrumentsAnalytics.trackFilterCrypto()
            else -> {}
        }
    }

    private fun applyCategoryFilter(category: HotInstrumentCategory) {
        trackCategory(category)
        // Back is posted only from onComplete, so navigation waits for the saved category instead
        // of racing ahead of it.
        hotInstrumentsFiltersUseCase.saveCategory(category).subscribeOnBackground(
            onComplete = { navigationEvent.value = Back }
        )
    }

    // Choosing the category that is already selected only closes the filter.
    override fun onCategoryToggled(categoryName: String, isSelected: Boolean) {
        // A false isSelected means the user picked a category other than the current one, so it
        // has to be saved.
        if (!isSelected) {
            // Turns the row's display name back into a HotInstrumentCategory through the
            // translation use case.
            val hotInstrumentCategory = hostInstrumentCategoryTranslationUseCase.mapFullNameToCategory(
                categoryName
            )
            applyCategoryFilter(hotInstrumentCategory)
        } else {
            navigationEvent.value = Back
        }
    }
}
