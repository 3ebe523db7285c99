package com.pelvonex.trading.cashorderconfirmation

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.cashorderconfirmation.domain.model.DeleteModel
import com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass
import com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName
import com.pelvonex.trading.cashorderconfirmation.domain.model.OrderType
import com.pelvonex.trading.cashorderconfirmation.domain.model.Size
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationSectionRow
import com.pelvonex.trading.cashorderconfirmation.ui.delete.DeleteOrdersConfirmationViewState
import com.pelvonex.trading.cashorderconfirmation.ui.delete.mapper.MapDeleteOrdersConfirmationToViewState
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The delete confirmation's view state: a warning when fewer orders came back than were asked
 * for, market orders priced by a label, volumes without currency, and the empty answer.
 */
class DeleteOrdersConfirmationMapperTest {

    private val formatter = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader,
        arrayOf(IStringFormatter::class.java),
    ) { _, method, args ->
        if (method.name == "getString" && args?.get(0) is Int) "str${args[0]}" else ""
    } as IStringFormatter

    private val mapper = MapDeleteOrdersConfirmationToViewState(formatter)

    private val instrument = DeleteModel.Instrument(
        name = "ABC.US",
        logoUrl = "",
        assetClass = DisplayAssetClass.STOCK,
        description = "Abc",
        price = BigDecimal("10.50"),
        currency = "USD",
    )

    private val orders = listOf(
        DeleteModel.Order(1, OrderName.BUY, Size.Volume(BigDecimal("5.000")), OrderType.Market),
        DeleteModel.Order(2, null, Size.Amount(BigDecimal("100"), "USD"), OrderType.StopLimit(BigDecimal("9.5"))),
    )

    @Test
    fun `orders map to rows and a missing order gives a warning`() {
        val all = mapper.map(setOf(1L, 2L), DeleteModel.Success(instrument, orders))
            as DeleteOrdersConfirmationViewState.Content
        assertNull(all.warning)
        assertEquals("str${R.string.a0}", all.instrument.badge)
        val (market, stop) = all.orders
        assertEquals(ConfirmationSectionRow.Type.BUY, market.type)
        assertEquals("str${R.string.sz}", market.price)
        assertNull(market.currency)
        assertNull(stop.type)
        assertEquals("USD", stop.currency)

        val fewer = mapper.map(setOf(1L, 2L, 3L), DeleteModel.Success(instrument, orders))
            as DeleteOrdersConfirmationViewState.Content
        assertEquals("str${R.string.L5}", fewer.warning?.description)
    }

    @Test
    fun `an empty answer maps to the empty state`() {
        assertEquals(
            DeleteOrdersConfirmationViewState.Empty("str${R.string.J5}"),
            mapper.map(setOf(1L), DeleteModel.Error.Empty),
        )
    }
}
