/*
 * Builds the selectable category list for the top movers filter and applies the user's pick.
 * loadCategoryRows pairs the full category list with the currently selected category and publishes
 * the resulting rows through categoryRows. onCategoryToggled maps a tapped row's name back to a
 * category and records analytics with the dialog source. It stores a new choice only when one is
 * needed, then emits Back.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.topmovers.ITopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.ITopMoversFiltersUseCase
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow
import com.pelvonex.xmobile2.ui.topmovers.filters.analytics.ITopMoversFiltersAnalytics
import com.pelvonex.xmobile2.ui.topmovers.filters.category.TopMoversCategoryFilterDialog.Source
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class TopMoversCategoryFilterViewModel @AssistedInject constructor(
    @Assisted private val source: Source,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val topMoversFiltersUseCase: ITopMoversFiltersUseCase,
    private val topMoversFiltersAnalytics: ITopMoversFiltersAnalytics,
    private val topMoversCategoryTranslationUseCase: ITopMoversCategoryTranslationUseCase,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger, leakDetectorId = "TopMoversCategoryFilterViewModel"),
    ITopMoversCategoryFilterViewModel {

    /**
     * Has no value until loadCategoryRows succeeds, and later category changes do not update it,
     * because only the first selection is read.
     */
    val categoryRows = MutableLiveData<List<InstrumentCategoryFilterRow>>()

    private fun createRows(
        allCategories: List<TopMoversCategory>,
        selectedCategory: TopMoversCategory,
    ): List<InstrumentCategoryFilterRow> =
        allCategories.map { createRow(it, selectedCategory) }

    /**
     * Selection is decided by equality with selectedCategory. For example, categories [A, B, C]
     * with B selected give rows (A, false), (B, true) and (C, false).
     */
    private fun createRow(
        category: TopMoversCategory,
        selectedCategory: TopMoversCategory,
    ) = InstrumentCategoryFilterRow(
        categoryName = topMoversCategoryTranslationUseCase.toDisplayName(category),
        isSelected = category == selectedCategory,
    )

    fun loadCategoryRows() {
        // Both sources must succeed for onSuccess to run. firstOrError reads the selection once
        // and fails if the stream completes without emitting.
        val single = Single.zip(
            topMoversFiltersUseCase.getInitialFilters().map { it.categories },
            topMoversFiltersUseCase.observeCategory().firstOrError(),
            BiFunction(::createRows),
        )
        single.subscribeOnBackground(
            onSuccess = categoryRows::setValue)
    }

    override fun onCategoryToggled(categoryName: String, isSelected: Boolean) {
        val category = topMoversCategoryTranslationUseCase.fromFullName(categoryName)!!
        // Analytics is recorded before the branch, so a tap on the row that is already selected is
        // tracked as well.
        topMoversFiltersAnalytics.trackCategorySelected(category, source)
        // Only an unselected row triggers a write, and Back waits for selectCategory to complete.
        // Tapping the selected row closes the dialog without changing anything.
        if (isSelected.not()) {
            topMoversFiltersUseCase.selectCategory(category).subscribeOnBackground(
                onComplete = { navigationEvent.value = Back })
        } else {
            navigationEvent.value = Back
        }
    }

    @AssistedFactory
    interface ITopMoversCategoryFilterViewModelFactory {

        fun create(source: Source): TopMoversCategoryFilterViewModel
    }
}
