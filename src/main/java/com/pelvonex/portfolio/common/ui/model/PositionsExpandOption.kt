/*
 * Lists how an open-positions card can expand, with UNKNOWN as a fallback.
 */
package com.pelvonex.portfolio.common.ui.model

enum class PositionsExpandOption {
    CHECKBOX,
    SINGLE_CLOSEABLE,
    STEPPER,
    UNKNOWN,
}
