/*
 * Drives the fund filter screen as an MVI view model. On init it zips the funds with the user
 * settings, asks the filters use case to build the filter set and replaces the whole state with
 * it. Each UI event first sends an analytics call, then either copies the state immutably with the
 * changed chip or switch, or navigates. Sector toggles go through the view mapper so the
 * all-sectors chip stays consistent. Applying saves the given filters through the use case, and
 * resetting rebuilds the filters for the account's currency.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.domain.usecase.common.IFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters.IFiltersUseCase
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.analytics.IFiltersAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class FiltersViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: String?,
    @Assisted private val popDestination: PopAllocationDestination,
    private val filtersUseCase: IFiltersUseCase,
    private val filtersAnalytics: IFiltersAnalytics,
    private val filtersViewMapper: IFiltersViewMapper,
    private val fundsUseCase: IFundsUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<FiltersState, FiltersEvent, FiltersEffect>(
    application,
    schedulersFacade,
    "FiltersViewModel",
    FiltersState(),
    logger,
) {

    /**
     * Builds a fresh FiltersState rather than copying the current one, so every other state field
     * is back at its default once the filters arrive. The state changes only in onSuccess.
     */
    override fun onStateLiveDataInit() {
        loadFiltersAndAccount()
            .flatMap { (filters, account) -> filtersUseCase.getFilters(filters, account) }
            .subscribeOnBackground(
                onSuccess = { filters -> updateState { FiltersState(filters = filters) } },
            )
    }

    fun handleEvent(event: FiltersEvent) {
        when (event) {
            is FiltersEvent.OnCurrencyChipClick -> onCurrencyChipClick(event.currency, event.isSelected)
            is FiltersEvent.OnRatingChipClick -> onRatingChipClick(event.rating, event.isSelected)
            is FiltersEvent.OnIndustrySectorClick -> onIndustrySectorClick(event.sectorIndex, event.isSelected)
            is FiltersEvent.OnAutomaticReinvestmentClick -> onAutomaticReinvestmentClick(event.isChecked)
            is FiltersEvent.OnSmartFilterClick -> onSmartFilterClick(event.isChecked)
            FiltersEvent.OnNotificationLinkClick -> onNotificationLinkClick()
            FiltersEvent.OnCancelClick -> onCancelClick()
            is FiltersEvent.OnApplyClick -> onApplyClick(event.filters)
            FiltersEvent.OnSetToDefaultClick -> onSetToDefaultClick()
            FiltersEvent.OnBackClick -> onBackClick()
        }
    }

    private fun onBackClick() {
        filtersAnalytics.trackGoBack()
        navigationEvent.setValue(Back)
    }

    /**
     * Currency and rating chips are independent toggles matched by name, with no all-chip rule
     * like the one for sectors.
     */
    private fun onCurrencyChipClick(currency: String, selected: Boolean) {
        filtersAnalytics.trackCurrencyChip(currency, selected)
        updateState {
            it.copy(
                filters = it.filters.copy(
                    currency = it.filters.currency.selectChipByTitle(
                        title = currency,
                        isSelected = selected,
                    ),
                ),
            )
        }
    }

    private fun onRatingChipClick(rating: String, selected: Boolean) {
        filtersAnalytics.trackRatingChip(rating, selected)
        updateState {
            it.copy(
                filters = it.filters.copy(
                    rating = it.filters.rating.selectChipByTitle(
                        title = rating,
                        isSelected = selected,
                    ),
                ),
            )
        }
    }

    private fun onIndustrySectorClick(sectorIndex: Int, selected: Boolean) {
        filtersAnalytics.trackIndustrySectorChip(sectorIndex, selected)
        // Reads the current state outside updateState, so the mapper works on the sectors as they
        // are at click time. Its result then replaces only the sectors list.
        val updatedIndustrySectors = filtersViewMapper.updateSectorSelection(
            industrySectors = getState().filters.sectors,
            sectorIndex = sectorIndex,
            isSelected = selected,
        )
        updateState { it.copy(filters = it.filters.copy(sectors = updatedIndustrySectors)) }
    }

    private fun onAutomaticReinvestmentClick(checked: Boolean) {
        filtersAnalytics.trackAutomaticReinvestment(checked)
        // hasEarnings and longHistory are plain booleans taken straight from the switch's checked
        // value.
        updateState { it.copy(filters = it.filters.copy(hasEarnings = checked)) }
    }

    private fun onSmartFilterClick(checked: Boolean) {
        filtersAnalytics.trackSmartFilter(checked)
        updateState { it.copy(filters = it.filters.copy(longHistory = checked)) }
    }

    private fun onApplyClick(filters: Filters) {
        filtersAnalytics.trackApply()
        // Saves the filters carried by the event, not the ones in the state. doFinally navigates
        // Back once saving ends, whether it completes or fails, so the screen closes in both
        // cases.
        filtersUseCase.setFilters(filters)
            .doFinally { navigationEvent.postValue(Back) }
            .subscribeOnBackground()
    }

    private fun onNotificationLinkClick() {
        filtersAnalytics.trackSearch()
        // Opens the full fund list with the same portfolio id and pop destination that this screen
        // was created with.
        val directions = FiltersFragmentDirections.actionToChooseYourFundsFullList(
            popDestination = popDestination,
            portfolioId = portfolioId,
        )
        navigationEvent.setValue(directions)
    }

    private fun onCancelClick() {
        filtersAnalytics.trackCancel()
        navigationEvent.setValue(Back)
    }

    private fun onSetToDefaultClick() {
        filtersAnalytics.trackSetToDefault()
        // Reloads funds and settings instead of reading the current state, so the defaults follow
        // the account's currency. Unlike init, this replaces only the filters field of the state.
        loadFiltersAndAccount()
            .map { (filters, account) ->
                filtersUseCase.getFiltersForCurrency(filters, account.currency)
            }
            .subscribeOnBackground(onSuccess = { filters -> updateState { it.copy(filters = filters) } })
    }

    /**
     * zipWith emits one pair only after both sources succeed, and an error from either one fails
     * the result. Callers destructure the pair as (filters, account).
     */
    private fun loadFiltersAndAccount() =
        fundsUseCase.getFunds(false)
            .zipWith(loginDataUseCase.getSettings())

    /**
     * Updates every chip whose name equals the title. If no chip matches, the result is an
     * unchanged, new immutable copy of the list.
     */
    private fun List<FilterChip>.selectChipByTitle(
        title: String,
        isSelected: Boolean,
    ): ImmutableList<FilterChip> = map { chip ->
        if (chip.name == title) {
            chip.copy(isSelected = isSelected)
        } else {
            chip
        }
    }.toImmutableList()

    /**
     * Dagger assisted factory: portfolioId and popDestination are passed in at creation, and every
     * other constructor parameter is injected.
     */
    @AssistedFactory
    interface IFactory {
        fun create(portfolioId: String?, popDestination: PopAllocationDestination): FiltersViewModel
    }
}
