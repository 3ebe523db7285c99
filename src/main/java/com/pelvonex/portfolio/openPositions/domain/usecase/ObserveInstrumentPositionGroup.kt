/*
 * Wraps the repository stream of an instrument's position group. For each Data emission it sorts
 * the contained positions by ascending id value, while Empty and Loading states pass through
 * unchanged. Sorting builds new copies of the group and list, so the emitted repository objects
 * are left as they were.
 */
package com.pelvonex.portfolio.openPositions.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.openPositions.data.repository.IInstrumentPositionGroupRepository
import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import io.reactivex.rxjava3.core.Observable

class ObserveInstrumentPositionGroup @Inject constructor(
    private val instrumentPositionGroupRepository: IInstrumentPositionGroupRepository
) : IObserveInstrumentPositionGroup {

    /**
     * Both PositionGroup branches are sorted the same way. The when must be exhaustive, so a new
     * subtype needs a branch here.
     */
    private fun InstrumentPositionGroup.Data.copyWithSortedPositions(): InstrumentPositionGroup.Data {
        val sortedGroup = when (val g = positionGroup) {
            is PositionGroup.Cash -> g.copy(positions = g.positions.sortedBy { it.id.value })
            is PositionGroup.Cfd -> g.copy(positions = g.positions.sortedBy { it.id.value })
        }
        return copy(positionGroup = sortedGroup)
    }

    override fun observeGroup(
        instrumentId: Int,
        ipaxExecutor: IpaxExecutor,
    ): Observable<InstrumentPositionGroup> {
        // Each emission is mapped on its own, so every Data update is sorted again when it
        // arrives.
        return instrumentPositionGroupRepository.observeByInstrument(
            instrumentId = instrumentId,
            ipaxExecutor = ipaxExecutor,
        ).map { instrumentPositionGroup ->
            when (instrumentPositionGroup) {
                is InstrumentPositionGroup.Empty -> instrumentPositionGroup
                is InstrumentPositionGroup.Loading -> instrumentPositionGroup
                is InstrumentPositionGroup.Data -> instrumentPositionGroup.copyWithSortedPositions()
            }
        }
    }
}
