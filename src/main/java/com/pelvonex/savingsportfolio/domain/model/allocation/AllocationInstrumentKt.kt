package com.pelvonex.savingsportfolio.domain.model.allocation

import com.pelvonex.savingsportfolio.domain.model.InstrumentAllocation
import com.pelvonex.savingsportfolio.domain.model.toInstrumentKey

/** A weight keyed by an instrument key string, as one fund of an allocation. */
fun Map.Entry<String, Int>.toAllocationInstrument(): AllocationInstrument =
    AllocationInstrument(key.toInstrumentKey(), value.toBigDecimal())

/** An instrument's share of a top-up, as one fund of an allocation. */
fun InstrumentAllocation.toAllocationInstrument(): AllocationInstrument =
    AllocationInstrument(instrumentKey, percentAllocation)
