/*
 * Turns selection, paging and filter inputs into ChooseYourFundsState values: buildState makes a
 * full state, and the other methods return copies of an existing state with only the affected
 * fields changed. Each update derives the selected count, the over-limit flag and the Next button
 * flag from the given ID list, so the three stay consistent. Paging is tracked through offset and
 * isShowMoreVisible. Label text and item selection come from the inherited base mapper.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject

class ChooseYourFundsViewMapper @Inject constructor(
    stringFormatter: IStringFormatter,
) : BaseChooseYourFundsViewMapper(stringFormatter), IChooseYourFundsViewMapper {
    /**
     * Appends a page to the loaded items; Show more stays visible while the merged list is shorter
     * than the total, so 20 loaded plus 10 new against a total of 45 gives 30 < 45, and it stays
     * on.
     */
    override fun withFundItems(
        state: ChooseYourFundsState, newFundItems: List<FundItem>, fundItemsTotalSize: Int):
            ChooseYourFundsState { val mergedFundItems = state.fundItems + newFundItems; return state.copy(
        fundItems = mergedFundItems.toPersistentList(), // Retrieve and increase offset
    offset = state.offset + 1, isShowMoreVisible = (state.fundItems + newFundItems).size <
    fundItemsTotalSize ) }

    override fun withSelectedFund( state: ChooseYourFundsState, selectedFund: FundItem,
        selectedFundsIds: List<InstrumentId> ): ChooseYourFundsState { val instrumentCount =
            selectedFundsIds.size; val uiItems = applySelection(state.fundItems, selectedFund)
            // Over-limit and Next-enabled are independent: with a limit of 5 and 6 selected IDs,
            // exceeded is true and Next is still enabled because the count is above 0.
            val lower = buildSelectedFundsLabel(selectedFundsIds); val exceeded = instrumentCount >
            state.maxSelectedFundsLimit; val enabled = instrumentCount > 0; return state.copy(
        selectedFundsNumber = instrumentCount,
        selectedFundIds = selectedFundsIds
            .toPersistentList(), maxInstrumentsExceeded = exceeded, isNextButtonEnabled = enabled,
        nextButtonLowerText =
        lower, fundItems = uiItems ) }

    /**
     * Replaces rather than appends the items for a new risk range and resets offset to 0, leaving
     * the selection and filters unchanged.
     */
    override fun withRange(
        state: ChooseYourFundsState,
        range: IntRange,
        fundItems: List<FundItem>,
        fundItemsTotalSize: Int,
    ): ChooseYourFundsState = state.copy(

        showLoading = false,
        selectedRiskRange = range, fundItems = fundItems.toPersistentList(), offset = 0,
        isShowMoreVisible = fundItems.size < fundItemsTotalSize
    )

    override fun buildState(
        selectedFundsIds: List<InstrumentId>,
        maxSelectedFundsLimit: Int,
        packageName: String,
        selectedRiskRange: IntRange,
        fundItems: List<FundItem>,
        filters: Filters,
        areFiltersDefault: Boolean,
        filteredItemsTotalSize: Int,
        offset: Int,
    ): ChooseYourFundsState {
        val count = selectedFundsIds.size
        val exceeded = count > maxSelectedFundsLimit
        val enabled = count > 0
        // The warning text is built from the limit on every state, whether or not the limit is
        // exceeded.
        val warning = buildMaxFundsText(maxSelectedFundsLimit)
        val lower = buildSelectedFundsLabel(selectedFundsIds)
        return ChooseYourFundsState(
            showLoading = false,
            showError = false,
            selectedFundsNumber = count,
            selectedFundIds = selectedFundsIds.toPersistentList(),
            maxSelectedFundsLimit = maxSelectedFundsLimit,
            maxInstrumentsExceeded = exceeded,
            isNextButtonEnabled = enabled,
            warningText = warning,
            nextButtonLowerText = lower,
            selectedRiskRange = selectedRiskRange,
            fundItems = fundItems.toPersistentList(),
            offset = offset,
            filters = filters,
            areFiltersDefault = areFiltersDefault,
            isShowMoreVisible = fundItems.size < filteredItemsTotalSize,
        )
    }
}
