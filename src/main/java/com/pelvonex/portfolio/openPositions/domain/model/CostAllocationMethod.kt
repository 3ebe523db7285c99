/*
 * Enumerates cost allocation choices: two manual selections, FIFO, or UNKNOWN.
 */
package com.pelvonex.portfolio.openPositions.domain.model

/**
 * Cost allocation methods.
 */
enum class CostAllocationMethod {
    MANUAL_SELECTION_MULTIPLE,
    MANUAL_SELECTION_SINGLE,
    FIFO,
    UNKNOWN,
}
