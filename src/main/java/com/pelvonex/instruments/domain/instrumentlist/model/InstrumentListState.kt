package com.pelvonex.instruments.domain.instrumentlist.model

import com.pelvonex.tick.model.Tick

/**
 * The instruments of a list with their daily changes, total profits and ticks, each keyed by the
 * instrument id; an instrument with no entry has no data of that kind yet.
 */
data class InstrumentListState(
    val instruments: List<StateInstrument>,
    val dailyChanges: Map<String, DailyChange>,
    val totalProfits: Map<String, InstrumentTotalProfit>,
    val ticks: Map<String, Tick>,
)
