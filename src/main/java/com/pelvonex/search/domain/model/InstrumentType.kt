/*
 * Instrument type categories carried by each InstrumentResult.
 */
package com.pelvonex.search.domain.model

enum class InstrumentType {
    CASH, CFD, BOND
}
