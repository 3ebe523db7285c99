/*
 * Two-way choice for a withdrawal: partial or full amount.
 */
package com.pelvonex.retirement.domain.model.payout

enum class WithdrawalMode {
    PARTIAL,
    FULL,
}
