/*
 * Maps one CashOperationState through MapToCashOperationDetailsState twice, varying only the
 * display name and asset class. The string formatter answers every call with an empty string, so
 * the checks rest on structure: header name and badge, row count and the first row's tag.
 */
package com.pelvonex.portfolio.cashOperations

import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.portfolio.cashOperations.ui.details.MapToCashOperationDetailsState
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryDetailsTestTag
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An operation's details: with an instrument the header names it and a type row follows; without
 * one the type is the header and the rows start at the amount. An asset class gives a badge.
 */
class CashOperationDetailsRulesTest {

    /**
     * Every method of this proxy returns an empty string, so no assertion can depend on formatted
     * text.
     */
    private val formatter = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java)
    ) { _, _, _ -> "" } as IStringFormatter

    /**
     * Only displayName and assetClass change between calls; type "Dividend" is what the header
     * shows when displayName is null.
     */
    private fun operation(displayName: String?, assetClass: String?) = CashOperationState(
        id = "7", displayName = displayName, description = null, displayAssetClass = assetClass,
        logo = ProfitImageType.Url("logo"), currency = "USD", type = "Dividend",
        amount = ReturnValue.Default("1.00"), openDate = "01.01.2025", openTime = "10:00",
        comment = "", source = ReturnValue.Default("My trades"), dateToGroup = "01.01.2025",
    )

    @Test
    fun `header and rows follow the instrument`() {
        val mapper = MapToCashOperationDetailsState(formatter)

        val withInstrument = mapper.map(operation("Apple", "Stock"))
        assertEquals("Apple", withInstrument.header?.name)
        assertEquals(InstrumentNameNew.Type.Badge("Stock"), withInstrument.header?.type)
        // With an instrument there are six rows led by the type row. Without one there are five,
        // led by the amount row, so the type row is the one that moves into the header.
        assertEquals(6, withInstrument.details.size)
        assertEquals(HistoryDetailsTestTag.TYPE, withInstrument.details.first().value.tag)

        val withoutInstrument = mapper.map(operation(null, null))
        assertEquals("Dividend", withoutInstrument.header?.name)
        assertEquals(InstrumentNameNew.Type.NoBadge, withoutInstrument.header?.type)
        assertEquals(5, withoutInstrument.details.size)
        assertEquals(HistoryDetailsTestTag.AMOUNT, withoutInstrument.details.first().value.tag)
    }
}
