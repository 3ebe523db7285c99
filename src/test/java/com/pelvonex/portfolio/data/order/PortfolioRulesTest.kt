/*
 * Feeds response sequences into OrderGroupRepository and PositionGroupRepository through data
 * providers built from arrays. Every value their streams emit is captured by an RxJava
 * TestObserver. Each repository maps responses through MapToOrderGroups or MapToPositionGroups and
 * folds them into a running state. Index 0 of the emitted values is Loading, and each later index
 * follows one response in order. A response about a group or position never seen before ends the
 * stream with an error. PortfolioValueInterpolator is checked on its own at the end.
 */
package com.pelvonex.portfolio.data.order

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.domain.model.PositionSide
import com.pelvonex.portfolio.common.domain.model.SessionType
import com.pelvonex.portfolio.data.order.dataProvider.IOrderGroupResponseDataProvider
import com.pelvonex.portfolio.data.order.mapper.MapToOrderGroup
import com.pelvonex.portfolio.data.order.mapper.MapToOrderGroups
import com.pelvonex.portfolio.data.order.model.IllegalOrderGroupStateException
import com.pelvonex.portfolio.data.order.model.OrderGroupData
import com.pelvonex.portfolio.data.order.model.OrderGroupResponse
import com.pelvonex.portfolio.data.order.repository.OrderGroupRepository
import com.pelvonex.portfolio.data.position.dataProvider.IPositionGroupResponseDataProvider
import com.pelvonex.portfolio.data.position.mapper.MapToPositionGroup
import com.pelvonex.portfolio.data.position.mapper.MapToPositionGroups
import com.pelvonex.portfolio.data.position.model.PositionData
import com.pelvonex.portfolio.data.position.model.PositionGroupCloseData
import com.pelvonex.portfolio.data.position.model.PositionGroupData
import com.pelvonex.portfolio.data.position.model.PositionGroupResponse
import com.pelvonex.portfolio.data.position.model.PositionGroupType
import com.pelvonex.portfolio.data.position.repository.IllegalPositionGroupCloseResponseException
import com.pelvonex.portfolio.data.position.repository.PositionGroupRepository
import com.pelvonex.portfolio.openPositions.domain.model.PositionDetail
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import com.pelvonex.portfolio.openPositions.domain.model.PositionId
import com.pelvonex.portfolio.openPositions.ui.stepper.PortfolioValueInterpolator
import com.pelvonex.portfolio.pendingOrders.domain.model.Order
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroupType
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroups
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderId
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderInstrument
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderName
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The streams the instrument screens rest on: order groups built from a snapshot and its updates,
 * position groups from updates and closes, and the volume stepper's steps.
 */
class PortfolioRulesTest {

    /**
     * One instrument shared by every group, so groups differ only by their InstrumentId key.
     */
    private val instrument = OrderInstrument("EURUSD", "Euro", "", DisplayAssetClass.CFD, SessionType.OPEN)

    /**
     * Each id goes in both as the OrderId and as a later positional argument. Calling this with no
     * ids gives a group with no orders, which an Update uses to empty a group.
     */
    private fun orderGroup(vararg orderIds: Long) = OrderGroupData(
        type = OrderGroupType.CFD,
        instrument = instrument,
        orders = orderIds.map { Order(OrderId(it), OrderName.BUY_LIMIT, BigDecimal.ONE, "1.1", null, it, true) },
    )

    /**
     * The provider replays the given responses through Observable.fromArray and completes. The
     * callers read values() right after test() returns, so they rely on the whole stream arriving
     * during test().
     */
    private fun orderGroups(vararg responses: OrderGroupResponse) = OrderGroupRepository(
        object : IOrderGroupResponseDataProvider {
            override fun observe(ipaxExecutor: IpaxExecutor) = Observable.fromArray(*responses)
        },
        MapToOrderGroups(MapToOrderGroup()),
    ).observeOrderGroups(IpaxExecutor.Default).test()

    @Test
    fun `order groups start loading, take the snapshot, merge updates and drop emptied groups`() {
        val observer = orderGroups(
            OrderGroupResponse.Snapshot(mapOf(InstrumentId(1) to orderGroup(10, 11), InstrumentId(2) to orderGroup(20))),
            OrderGroupResponse.Update(mapOf(InstrumentId(1) to orderGroup())),
            OrderGroupResponse.Reconnecting,
        )
        val values = observer.values()
        assertEquals(OrderGroups.Loading, values[0])
        // The snapshot lists instruments 1 and 2, in that order.
        assertEquals(listOf(1, 2), (values[1] as OrderGroups.Data).groups.map { it.instrumentId.value })
        // An update that maps instrument 1 to an empty group removes that group instead of keeping
        // it empty.
        assertEquals(listOf(2), (values[2] as OrderGroups.Data).groups.map { it.instrumentId.value })
        // Reconnecting drops the state back to Loading.
        assertEquals(OrderGroups.Loading, values[3])

        // An update for instrument 1 with no snapshot before it fails with
        // IllegalOrderGroupStateException.
        orderGroups(OrderGroupResponse.Update(mapOf(InstrumentId(1) to orderGroup(10))))
            .assertError(IllegalOrderGroupStateException::class.java)
    }

    private fun position(id: Long) = PositionId(id) to PositionData(
        detail = PositionDetail.Cfd(PositionSide.BUY, BigDecimal.ONE, id, null, null, BigDecimal.TEN),
        valuation = null,
    )

    private fun positionGroups(vararg responses: PositionGroupResponse) = PositionGroupRepository(
        object : IPositionGroupResponseDataProvider {
            override fun observe(ipaxExecutor: IpaxExecutor) = Observable.fromArray(*responses)
        },
        MapToPositionGroups(MapToPositionGroup()),
    ).observePositionGroups(IpaxExecutor.Default).test()

    @Test
    fun `position groups merge updates per position and remove closed positions and emptied groups`() {
        // Each update carries one CFD position for instrument 7, and each close removes one
        // position id from that instrument.
        val update = { id: Long ->
            PositionGroupResponse.PositionGroupEvent.Update(
                mapOf(InstrumentId(7) to PositionGroupData(PositionGroupType.CFD, null, null, mapOf(position(id)))),
            )
        }
        val close = { id: Long ->
            PositionGroupResponse.PositionGroupEvent.Close(
                mapOf(InstrumentId(7) to PositionGroupCloseData(PositionGroupType.CFD, null, setOf(PositionId(id)))),
            )
        }
        // There is no snapshot in this stream: the first update alone creates the group.
        val values = positionGroups(update(1), update(2), close(1), close(2)).values()

        // Flattens every group into its position ids in order. The casts fail if a value is
        // Loading or a group is not Cfd.
        fun positionIds(groups: PositionGroups) = (groups as PositionGroups.Data).groups
            .flatMap { group -> (group as PositionGroup.Cfd).positions.map { it.id.value } }
        assertEquals(PositionGroups.Loading, values[0])
        assertEquals(listOf(1L), positionIds(values[1]))
        // Updates merge by position: adding 2 keeps 1 instead of replacing the group's positions.
        assertEquals(listOf(1L, 2L), positionIds(values[2]))
        assertEquals(listOf(2L), positionIds(values[3]))
        // Closing the last position keeps the stream in Data but lists no positions.
        assertEquals(emptyList<Long>(), positionIds(values[4]))

        // Closing a position that no update added fails with
        // IllegalPositionGroupCloseResponseException.
        positionGroups(close(1)).assertError(IllegalPositionGroupCloseResponseException::class.java)
    }

    @Test
    fun `the volume stepper snaps off-step values and stays between zero and the whole volume`() {
        // Steps of 0.01, bounded between zero and 2.
        val interpolator = PortfolioValueInterpolator(step = BigDecimal("0.01"), max = BigDecimal("2"))

        // 1.234 lies between steps. increase snaps up to 1.24 and decrease snaps down to 1.23,
        // instead of adding or subtracting a whole step (1.244 or 1.224).
        assertEquals(BigDecimal("1.24"), interpolator.increase(BigDecimal("1.234")))
        assertEquals(BigDecimal("1.23"), interpolator.decrease(BigDecimal("1.234")))
        // At the maximum of 2, increase stays at 2; at zero, decrease stays at zero.
        assertEquals(BigDecimal("2"), interpolator.increase(BigDecimal("2")))
        assertEquals(BigDecimal.ZERO, interpolator.decrease(BigDecimal.ZERO))
        // increase on null yields one step, 0.01, as if it started from zero.
        assertEquals(BigDecimal("0.01"), interpolator.increase(null))
    }
}
