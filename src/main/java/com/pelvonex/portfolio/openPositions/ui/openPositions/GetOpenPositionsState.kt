/*
 * Turns position groups into the open positions screen state when the returned Single is
 * subscribed. A loading marker yields a plain loading state. Loaded groups are each mapped to an
 * instrument state, and an empty view with localized texts is added when there are none. The
 * expanded instrument and its stepper data reach the mapper only while that instrument is still
 * among the groups.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions

import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData
import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.PositionsListVariant
import com.pelvonex.portfolio.openPositions.ui.mapper.IMapPositionGroupToInstrumentState
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.optionals.getOrNull
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.Optional

class GetOpenPositionsState @Inject constructor(
        private val stringFormatter: IStringFormatter,
        private val mapPositionGroupToInstrumentState: IMapPositionGroupToInstrumentState,
) {

    /**
     * The defaults let callers pass only the groups: nothing expanded, nothing checked, no stepper
     * data, no view variant, and the empty view's button shown.
     */
    fun observeState(
            positionGroups: PositionGroups,
            optionalExpandedInstrumentId: Optional<InstrumentId> = Optional.empty(),
            checkedIds: List<Long> = emptyList(),
            stepperData: Optional<StepperData> = Optional.empty(),
            viewVariant: OpenPositionsViewVariant? = null,
            showEmptyButton: Boolean = true,
    ): Single<OpenPositionsState> = Single.fromCallable {
        when (positionGroups) {
            is PositionGroups.Loading -> OpenPositionsState(isLoading = true)
            is PositionGroups.Data -> buildState(
                    positionGroups = positionGroups.groups,
                    optionalExpandedInstrumentId,
                    checkedIds,
                    stepperData,
                    viewVariant,
                    showEmptyButton,
            )
        }
    }

    private fun buildState(
            positionGroups: List<PositionGroup>,
            optionalExpandedInstrumentId: Optional<InstrumentId>,
            checkedIds: List<Long>,
            stepperData: Optional<StepperData>,
            viewVariant: OpenPositionsViewVariant?,
            showEmptyButton: Boolean,
    ): OpenPositionsState {
        val expandedInstrumentId = optionalExpandedInstrumentId.getOrNull()
        val shouldExpandGroup = positionGroups.any { it.instrumentId == expandedInstrumentId }
        // The expanded id survives only if a group still has it. For example, with id 7 expanded
        // and groups for 3 and 5, the result is empty and nothing is expanded.
        val keptExpandedInstrumentId = Optional.ofNullable(expandedInstrumentId.takeIf { shouldExpandGroup })
        // Stepper data belongs to the expanded instrument, so it is dropped together with it.
        val keptStepperData = if (keptExpandedInstrumentId.isPresent) stepperData else Optional.empty()

        // The empty view is set only for an empty list, and in that case instruments is an empty
        // list as well.
        val emptyState: EmptyViewState? = if (positionGroups.isEmpty()) createEmptyViewState(showEmptyButton) else null
        val instrumentStates: ImmutableList<InstrumentState> = positionGroups
                .map {
                    // Each group gets the same kept expansion, checked ids and stepper data,
                    // always with the WHOLE_DATA variant, and group order is kept.
                    mapPositionGroupToInstrumentState.mapToInstrumentState(
                            positionGroup = it,
                            expandedInstrumentId = keptExpandedInstrumentId,
                            checkedIds = checkedIds,
                            stepperData = keptStepperData,
                            positionsListVariant = PositionsListVariant.WHOLE_DATA,
                    )
                }
                .toImmutableList()

        // The empty state is the first positional argument, and fields not named here keep their
        // defaults.
        return OpenPositionsState(
                emptyState,
                instruments = instrumentStates,
                viewVariant = viewVariant,
        )
    }

    private fun createEmptyViewState(
            showEmptyButton: Boolean,
    ): EmptyViewState = EmptyViewState(
            title = stringFormatter.getString(R.string.f20),
            description = stringFormatter.getString(R.string.A8),
            buttonVisibility = if (showEmptyButton) {
                // When showEmptyButton is false, the button is hidden and its label is never
                // looked up.
                EmptyViewButtonVisibility.Visible(stringFormatter.getString(R.string.g20))
            } else
                EmptyViewButtonVisibility.Hidden
    )
}
