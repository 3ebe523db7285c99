/*
 * Backs the cash operation type filter screen. loadData fetches the types for the current date
 * range along with the saved selection, and onDataLoaded builds rows and seeds `selected`. Taps
 * edit `selected` and `allChecked`; the all-types row reports back through onAllChanged.
 * filterTypes only rebuilds visible rows, and applyFilter writes the selection to the use case and
 * navigates back.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsDateFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsTypeFilterUseCase
import com.pelvonex.portfolio.ui.history.legacy.filters.AllItemViewData
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject

@HiltViewModel
internal class NewCashOperationsTypeFilterViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val stringFormatter: IStringFormatter,
    private val filterDateRangeUseCase: ICashOperationsDateFilterUseCase,
    private val typeFilterUseCase: ICashOperationsTypeFilterUseCase
) : BaseViewModel(
    application,
    schedulersFacade,
    logger
), ICashOperationsTypeFilterSearchViewModel {

    /**
     * Backs the all-types row, which reads true both when every type is chosen and when none is.
     */
    private val allChecked = MutableLiveData<Boolean>()

    override val items = MutableLiveData<List<CashOperationTypeFilterViewItem>>()
    override val allItem = MutableLiveData<AllItemViewData>()

    /**
     * Insertion order is kept, so applyFilter passes types in the order they were picked.
     */
    private val selected = LinkedHashSet<CashOperationType>()
    private var allTypes: Set<CashOperationType> = setOf()

    /**
     * Saved types missing from the loaded set are not pre-selected.
     */
    private fun onDataLoaded(types: Set<CashOperationType>, selectedTypes: Set<CashOperationType>) {
        val newItems = types
            .map { CashOperationTypeFilterViewItem(it, selectedTypes.contains(it)) }
        val preSelected = selectedTypes
            .filter { types.contains(it) }
        allTypes = types
        selected.addAll(preSelected)
        items.value = newItems
        allItem.value = AllItemViewData(allChecked, this::onAllChanged)
        // For example, types {A, B, C} with saved {} or {A, B, C} gives true, while saved {A}
        // gives false.
        allChecked.value = preSelected.size == types.size || selected.isEmpty()
    }

    /**
     * A user tap applies the state to every row; otherwise true selects all, and false only sticks
     * while some type is unselected.
     */
    private fun onAllChanged(isClickedByUser: Boolean, isSelected: Boolean) {
        when {
            isClickedByUser -> updateItemsSelection(isSelected)
            isSelected -> updateItemsSelection(true)
            selected.size != allTypes.size -> {
                allChecked.value = false
            }
        }
    }

    private fun updateItemsSelection(isSelected: Boolean) {
        selected.clear()
        if (isSelected) {
            selected.addAll(allTypes)
        }
        items.value = items.value?.map { it.copy(isSelected = isSelected) }
        allChecked.value = isSelected
    }

    /**
     * Removing a type clears the all flag, and adding the last missing one sets it.
     */
    override fun onItemClicked(cashOperationType: CashOperationType) {
        if (selected.contains(cashOperationType)) {
            selected.remove(cashOperationType)
            allChecked.value = false
        } else {
            selected.add(cashOperationType)
            if (selected.size == allTypes.size) {
                allChecked.value = true
            }
        }
    }

    override fun applyFilter() {
        // With 3 types, picking 3 or 0 sends setOf(), while picking 2 sends those 2.
        if (selected.size == allTypes.size || selected.isEmpty()) {
            typeFilterUseCase.setSelectedTypes(setOf())
        } else {
            typeFilterUseCase.setSelectedTypes(selected)
        }
        navigationEvent.value = Back
    }

    /**
     * Matching is case-insensitive on the localized label, so empty input matches every type, and
     * checks come from `selected`.
     */
    override fun filterTypes(userInput: String) {
        items.value = allTypes
            .filter {
                stringFormatter
                    .getString(it.stringRes)
                    .contains(userInput, ignoreCase = true)
            }
            .map { CashOperationTypeFilterViewItem(it, selected.contains(it)) }
    }

    /**
     * Only the first date range and first saved selection are taken, so later emissions are
     * ignored.
     */
    override fun loadData() {
        filterDateRangeUseCase
            .observeDateRange()
            .firstOrError()
            .flatMap {
                typeFilterUseCase.getAllTypes(it)
                    .zipWith(typeFilterUseCase.observeSelectedTypes().firstOrError())
            }
            .subscribeOnBackground(
                onSuccess = { (allTypes, selectedTypes) -> onDataLoaded(allTypes, selectedTypes) }
            )
    }

}
