/*
 * Converts loaded ETF holdings content into UI state for the holdings page. The holdings and
 * sectors lists are mapped one element at a time into the same Element shape. Each element keeps
 * its label, a text form from the injected business-string formatter and a scaled float. The
 * disclaimer date is formatted through DateTools.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.content.etf.holdings.EtfHoldingsInfoContent
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.content.holdings.HoldingsInfoState
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString

import kotlinx.collections.immutable.toPersistentList

internal class MapHoldingsInfoContentToState @Inject constructor(
    private val formatDouble: MapDoubleToBusinessString,
) {

    /**
     * Only EtfHoldingsInfoContent is accepted, and any other Loaded subtype throws. Lists keep
     * their source order and are turned into persistent lists, so an empty source gives an empty
     * list.
     */
    fun map(instrumentInfoContent: InstrumentInfoContent.Loaded): HoldingsInfoState.Content =
        when (instrumentInfoContent) {
            is EtfHoldingsInfoContent ->
                HoldingsInfoState.Content(
                    holdings = instrumentInfoContent.holdings.map { holding ->
                        HoldingsInfoState.Content.Element(
                            name = holding.label,
                            formattedValue = formatDouble.toBusinessString(holding.value),
                            value = (holding.value / 100).toFloat()
                        )
                    }.toPersistentList(),
                    sectors = instrumentInfoContent.sectors.map { element ->
                        HoldingsInfoState.Content.Element(
                            name = element.label,
                            formattedValue = formatDouble.toBusinessString(element.value),
                            value = (element.value / 100).toFloat()
                        )
                    }.toPersistentList(),
                    disclaimerDate = DateTools.formatDate(instrumentInfoContent.disclaimerDate)
                )

            else -> throw IllegalArgumentException("Unknown content type: $instrumentInfoContent")
        }
}
