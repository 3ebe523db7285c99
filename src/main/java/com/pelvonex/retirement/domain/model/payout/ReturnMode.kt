/*
 * Two-way choice for a return: partial or full amount.
 */
package com.pelvonex.retirement.domain.model.payout

enum class ReturnMode {
    PARTIAL,
    FULL,
}
