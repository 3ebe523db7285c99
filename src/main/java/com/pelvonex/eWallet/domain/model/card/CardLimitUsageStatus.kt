/*
 * Enumerates three usage states for a card limit: OK, WARNING and UNKNOWN.
 */
package com.pelvonex.eWallet.domain.model.card

enum class CardLimitUsageStatus {
    OK,
    WARNING,
    UNKNOWN
}
