/*
 * Keeps the type selection in a local set from one load until apply. loadData reads the first
 * value of both use-case streams together, keeps only chosen types that are on offer, and
 * publishes rows plus an all-box item. Item taps, the all box and the search all rebuild rows from
 * that set.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type.CashOperationTypeFilterViewItem
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type.ICashOperationsTypeFilterSearchViewModel
import com.pelvonex.portfolio.ui.history.legacy.filters.AllItemViewData
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject

/**
 * The wallet's cash operations type search (the view model its fragment names): the types the server offers for the
 * filter's range, as the cash operations filter hands them on (the select filter's types), with the chosen ones
 * checked; applying gives the choice to the filter (replaceTypes), which asks the server again, and goes back.
 * Written from its fragment, its interface and portfolio's type filter view model; every type or none is no filter.
 */
@HiltViewModel
internal class CashOperationsTypeFilterSearchViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val stringFormatter: IStringFormatter,
    private val selectFilterUseCase: ICashOperationsSelectFilterUseCase,
) : BaseViewModel(application, schedulersFacade, logger), ICashOperationsTypeFilterSearchViewModel {

    /**
     * State of the all box, shared with the view through the AllItemViewData made in onDataLoaded.
     */
    private val allChecked = MutableLiveData<Boolean>()

    override val items = MutableLiveData<List<CashOperationTypeFilterViewItem>>()
    override val allItem = MutableLiveData<AllItemViewData>()

    private val selected = LinkedHashSet<CashOperationType>()
    private var allTypes: Set<CashOperationType> = setOf()

    /**
     * Both streams are cut to their first value and zipped, so the screen shows one snapshot, and
     * later selection changes do not reach it.
     */
    override fun loadData() {
        selectFilterUseCase.observeSelectedTypes().firstOrError()
            .zipWith(selectFilterUseCase.observeSelectionChanges().firstOrError())
            .subscribeOnBackground(
                onSuccess = { (types, chosen) -> onDataLoaded(types, (chosen as Set<*>).filterIsInstance<CashOperationType>().toSet()) }
            )
    }

    private fun onDataLoaded(types: Set<CashOperationType>, selectedTypes: Set<CashOperationType>) {
        allTypes = types
        // Chosen types not on offer are dropped: chosen {A, D} with offered {A, B, C} leaves {A}.
        selected.addAll(selectedTypes.filter { types.contains(it) })
        items.value = types.map { CashOperationTypeFilterViewItem(it, selected.contains(it)) }
        allItem.value = AllItemViewData(allChecked, this::onAllChanged)
        // A full or an empty selection ticks the all box, since both mean no filter; with {A} of
        // three, it stays unticked.
        allChecked.value = selected.size == types.size || selected.isEmpty()
    }

    /**
     * With both flags false, as when the box is unticked from code, the selection and rows stay
     * unchanged and only the box state follows.
     */
    private fun onAllChanged(isClickedByUser: Boolean, isSelected: Boolean) {
        if (isClickedByUser || isSelected) {
            selected.clear()
            if (isSelected) selected.addAll(allTypes)
            items.value = items.value?.map { it.copy(isSelected = isSelected) }
        }
        allChecked.value = isSelected
    }

    override fun onItemClicked(cashOperationType: CashOperationType) {
        if (!selected.remove(cashOperationType)) selected.add(cashOperationType)
        items.value = items.value?.map { it.copy(isSelected = selected.contains(it.cashOperationType)) }
        // Here only a full selection ticks the box; removing the last chosen type leaves it
        // unticked.
        allChecked.value = selected.size == allTypes.size
    }

    override fun applyFilter() {
        // A full selection is sent as an empty set: three of three sends {}, two of three sends
        // those two, and none sends {}.
        selectFilterUseCase.replaceTypes(if (selected.size == allTypes.size) emptySet() else selected.toSet())
        navigationEvent.value = Back
    }

    /**
     * Matches case-insensitively on the localized name, and an empty input keeps every type. Rows
     * take their checks from the selection.
     */
    override fun filterTypes(userInput: String) {
        items.value = allTypes
            .filter { stringFormatter.getString(it.stringRes).contains(userInput, ignoreCase = true) }
            .map { CashOperationTypeFilterViewItem(it, selected.contains(it)) }
    }
}
