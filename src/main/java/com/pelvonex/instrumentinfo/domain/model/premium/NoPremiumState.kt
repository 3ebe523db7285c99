/*
 * Three non-premium states, from opening a real account to activating premium.
 */
package com.pelvonex.instrumentinfo.domain.model.premium

enum class NoPremiumState {
    OPEN_REAL_ACCOUNT, ACTIVATE_REAL_ACCOUNT, ACTIVATE_PREMIUM,
}
