package com.pelvonex.instruments.domain.instrumenttype.model

/**
 * Kind of trading an instrument is offered for.
 */
enum class InstrumentType {
    CFD,
    CASH,
    UNKNOWN
}
