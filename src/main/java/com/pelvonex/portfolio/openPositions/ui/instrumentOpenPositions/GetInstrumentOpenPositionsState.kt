/*
 * Turns the loading, empty or data state of an instrument's position group into an
 * InstrumentOpenPositionsState. Loading and empty become flag-only states with null content. Data
 * is handed to IMapPositionGroupToInstrumentState together with the expansion, selection, stepper
 * and list-variant inputs. The mapper is injected, and this class adds no state of its own.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import javax.inject.Inject
import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup
import com.pelvonex.portfolio.openPositions.ui.mapper.IMapPositionGroupToInstrumentState
import java.util.Optional

class GetInstrumentOpenPositionsState @Inject constructor(
    private val mapPositionGroupToInstrumentState: IMapPositionGroupToInstrumentState,
) : IGetInstrumentOpenPositionsState {
    /**
     * The three booleans are positional. Loading sets only the first and Empty only the third, and
     * both pass null content. Data leaves all of them false and supplies the mapped content
     * instead. The second flag is false in every branch.
     */
    override fun createState(
        instrumentId: Int,
        instrumentPositionGroup: InstrumentPositionGroup,
        stepperData: Optional<StepperData>,
        checkedItemsIds: List<Long>,
        isExpanded: Boolean,
        positionsListVariant: PositionsListVariant,
    ): InstrumentOpenPositionsState =
        when (instrumentPositionGroup) {
            is InstrumentPositionGroup.Loading -> InstrumentOpenPositionsState(
                instrumentId,
                true,
                false,
                false,
                null,
            )
            is InstrumentPositionGroup.Empty -> InstrumentOpenPositionsState(
                instrumentId,
                false,
                false,
                true,
                null,
            )
            is InstrumentPositionGroup.Data -> {
                // Only the Data variant carries a position group, so the smart cast is needed
                // before mapping.
                val positionGroup = instrumentPositionGroup.positionGroup
                InstrumentOpenPositionsState(
                    instrumentId,
                    false,
                    false,
                    false,
                    mapPositionGroupToInstrumentState.mapToInstrumentState(
                        positionGroup = positionGroup,
                        expandedInstrumentId = if (isExpanded) {
                            // Expansion is expressed by naming this instrument as the expanded
                            // one. For example, instrumentId 42 with isExpanded true gives
                            // Optional.of(InstrumentId(42)), while false gives an empty Optional.
                            Optional.of(InstrumentId(instrumentId))
                        } else {
                            Optional.empty()
                        },
                        checkedIds = checkedItemsIds,
                        stepperData = stepperData,
                        positionsListVariant = positionsListVariant,
                    ),
                )
            }
        }
}
