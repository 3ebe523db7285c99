/*
 * Builds the state of one row in the type filter list from a type id and the set of ids the user
 * has currently selected.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.cashOperations.ui.filters.types.CashOperationTypeState

class MapToCashOperationTypeState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The title is the localized string of the matching CashOperationType. For example, typeId 3
     * with selected ids {1, 3} gives isSelected = true.
     */
    fun mapToState(typeId: Int, selectedTypesIds: Set<Int>) = CashOperationTypeState(
        id = typeId,
        title = stringFormatter.getString(CashOperationType.findById(typeId).stringRes),
        isSelected = selectedTypesIds.contains(typeId)
    )
}
