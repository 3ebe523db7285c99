package com.pelvonex.portfolio.ui.history.legacy

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.MapToCashOperationState
import com.pelvonex.portfolio.ui.history.legacy.filters.FilterDate
import com.pelvonex.portfolio.ui.history.legacy.filters.MapFilterDateToDateRange
import com.pelvonex.portfolio.ui.history.legacy.filters.indexOfFilterDate
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The legacy history lists: a cash operation row shows its type's label (unknown types as
 * "other") with the sign of its amount in the account's currency, and every date preset of the
 * filters maps to a range that points back at the same preset.
 */
class LegacyHistoryRulesTest {

    /** Answers getString(id) with the id, so the row's type label names the resource it used. */
    private val strings = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java),
    ) { _, method, args -> if (method.name == "getString") "${args!![0]}" else "" } as IStringFormatter

    private fun operation(type: Int, nominal: String) = CashOperation(
        id = 7, type = type, nominal = BigDecimal(nominal), createDateTime = Date(0),
        comment = "note", displayName = "EURUSD", description = "Euro", displayAssetClass = null,
    )

    @Test
    fun `a cash operation row takes its type label, amount sign and the account currency`() {
        val mapper = MapToCashOperationState(strings)

        val withdrawal = mapper.map(operation(CashOperationType.WITHDRAWAL.id, "-12.5"), "PLN")
        assertEquals("7", withdrawal.id)
        assertEquals("PLN", withdrawal.currency)
        assertEquals("${CashOperationType.WITHDRAWAL.stringRes}", withdrawal.type)
        assertTrue(withdrawal.value is ReturnValue.Negative)

        val unknown = mapper.map(operation(999, "3"), "EUR")
        assertEquals("${CashOperationType.OTHER.stringRes}", unknown.type)
        assertTrue(unknown.value is ReturnValue.Positive)
    }

    @Test
    fun `every date preset maps to a range of the same preset`() {
        val mapper = MapFilterDateToDateRange()
        FilterDate.entries.forEachIndexed { index, filterDate ->
            val range = mapper.toDateRange(filterDate)
            assertEquals(filterDate.name, index, range.indexOfFilterDate())
            assertTrue(!range.from.after(range.to))
        }
        assertTrue(mapper.toDateRange(FilterDate.CUSTOM_DATE) is DateRange.Custom)
    }
}
