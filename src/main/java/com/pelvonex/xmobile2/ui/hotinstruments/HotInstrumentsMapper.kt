/*
 * Builds a HotInstrumentData display model either from one Instrument or from a
 * TopMoversInstrument, and fills the per-instrument code, id, asset-class label and category
 * fields from the list it is given. The Instrument variant takes its label and texts from the
 * receiver and always uses the DAY period. The top-movers variant takes its label and period from
 * the receiver and its texts, badge and session type from the list's first element. Both variants
 * share the transparency-badge rule at the bottom.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.topmovers.domain.model.TopMoversInstrument
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.domain.models.hotinstruments.HotInstrumentData

/**
 * associate keeps the last entry for a repeated code, so if two instruments share code "X", the
 * category of the later one is used.
 */
internal fun Instrument.toHotInstrumentData(instruments: List<Instrument>) = HotInstrumentData(
    label = name,
    subtitleLabel = friendlyName,
    period = TopMoversPeriod.DAY,
    instrumentCodes = instruments.map(Instrument::code),
    instrumentIds = instruments.map(Instrument::instrumentId),
    assetClassLabels = instruments.map(Instrument::assetClassLabel),
    tooltipText = friendlyDescription,
    isEtfBadgeVisible = isEtfInstrument(),
    sessionType = sessionTypes.sessionType,
    isTransparencyBadgeVisible = isSingleStcOrEtfCfd(instruments),
    instrumentCategoryIds = instruments.associate { it.code to it.category },
)

/**
 * The list must not be empty, since first() throws on an empty list.
 */
internal fun TopMoversInstrument.topMoversToHotInstrumentData(instruments: List<Instrument>) = HotInstrumentData(
    label = this.ticker,
    subtitleLabel = instruments.first().friendlyName,
    period = this.period,
    instrumentCodes = instruments.map(Instrument::code),
    instrumentIds = instruments.map(Instrument::instrumentId),
    assetClassLabels = instruments.map(Instrument::assetClassLabel),
    tooltipText = instruments.first().friendlyDescription,
    isEtfBadgeVisible = instruments.first().isEtfInstrument(),
    sessionType = instruments.first().sessionTypes.sessionType,
    isTransparencyBadgeVisible = isSingleStcOrEtfCfd(instruments),
    instrumentCategoryIds = instruments.associate { it.code to it.category },
)

/**
 * True only for a list of exactly one instrument whose asset class is an STC or ETF CFD; a list of
 * two qualifying instruments gives false.
 */
private fun isSingleStcOrEtfCfd(instruments: List<Instrument>): Boolean =
    instruments.size == 1 && instruments.count { it.isStcOrEtfCfd() } > 0

private fun Instrument.isStcOrEtfCfd(): Boolean = assetClass.isStcCfdOrEtfCfd()
