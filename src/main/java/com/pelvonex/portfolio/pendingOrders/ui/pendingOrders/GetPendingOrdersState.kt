/*
 * Turns an OrderGroups snapshot, the expanded instrument, the checked order ids and an
 * empty-button flag into a PendingOrdersState, delivered through a deferred Single. observeState
 * hands off to resolvePendingOrdersState, which returns a bare loading state for Loading and
 * otherwise calls buildPendingOrdersState. That builder clears an expanded id that no group owns,
 * adds the empty view only for an empty list, and maps each group through the injected mapper.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.pendingOrders.ui.instrumentPendingOrders.OrdersListVariant
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroups
import com.pelvonex.portfolio.pendingOrders.ui.mapper.IMapOrderGroupToInstrumentState
import io.reactivex.rxjava3.core.Single
import kotlinx.collections.immutable.toImmutableList
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class GetPendingOrdersState @Inject internal constructor(
    private val stringFormatter: IStringFormatter,
    private val mapOrderGroupToInstrumentState: IMapOrderGroupToInstrumentState,
) {

    /**
     * Title and description are always set; the button carries its localized label only when
     * showEmptyButton is true, otherwise it is Hidden.
     */
    private fun createEmptyViewState(showEmptyButton: Boolean): EmptyViewState {
        return EmptyViewState(
            title = stringFormatter.getString(R.string.x20),
            description = stringFormatter.getString(R.string.B8),
            buttonVisibility = if (showEmptyButton) {
                EmptyViewButtonVisibility.Visible(stringFormatter.getString(R.string.y20))
            } else {
                EmptyViewButtonVisibility.Hidden
            },
        )
    }

    private fun buildPendingOrdersState(
        orderGroups: List<OrderGroup>,
        optionalExpandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        showEmptyButton: Boolean,
    ): PendingOrdersState {
        val expandedInstrumentId = optionalExpandedInstrumentId.getOrNull()
        // Example: with groups for instruments A and B and A expanded, Optional(A) is kept; with C
        // expanded no group matches, so every group is mapped with an empty Optional and none
        // shows expanded.
        val expandedInstrumentIsPresent = orderGroups.any {
            it.instrumentId == expandedInstrumentId
        }
        // Drop the expanded instrument when no order group belongs to it anymore
        val optionalState = if (expandedInstrumentIsPresent) {
            optionalExpandedInstrumentId
        } else {
            Optional.empty()
        }

        // emptyViewState is filled only for an empty group list. instruments keeps one entry
        // per group, in the input order.
        return PendingOrdersState(
            emptyViewState = if (orderGroups.isEmpty()) {
                createEmptyViewState(showEmptyButton)
            } else {
                null
            },
            instruments = orderGroups
                .map {
                    // The full checkedIds list goes unfiltered to every group, always with the
                    // WHOLE_DATA variant.
                    mapOrderGroupToInstrumentState.map(
                        it,
                        optionalState,
                        checkedIds,
                        OrdersListVariant.WHOLE_DATA,
                    )
                }
                .toImmutableList()
        )
    }

    private fun resolvePendingOrdersState(
        groups: OrderGroups,
        state: GetPendingOrdersState,
        optionalExpandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        showEmptyButton: Boolean,
    ): PendingOrdersState {
        // The when expression must cover every OrderGroups case, so a new subtype needs its own
        // branch here; Loading leaves every field but isLoading at its default.
        return when (groups) {
            is OrderGroups.Loading -> {
                PendingOrdersState(isLoading = true)
            }
            is OrderGroups.Data -> {
                state.buildPendingOrdersState(
                    groups.groups,
                    optionalExpandedInstrumentId,
                    checkedIds,
                    showEmptyButton,
                )
            }
        }
    }

    /**
     * fromCallable runs the mapping only on subscription, and again for each subscriber, on
     * whatever scheduler subscribes; an exception thrown while building reaches the subscriber as
     * onError.
     */
    fun observeState(
        orderGroups: OrderGroups,
        optionalExpandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        showEmptyButton: Boolean,
    ): Single<PendingOrdersState> = Single.fromCallable {
        resolvePendingOrdersState(
            orderGroups,
            this,
            optionalExpandedInstrumentId,
            checkedIds,
            showEmptyButton,
        )
    }
}
