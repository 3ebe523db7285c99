/*
 * Separates CFD instruments from cash instruments in card state.
 */
package com.pelvonex.portfolio.common.ui.model

enum class InstrumentType {
    CFD,
    CASH,
}
