package com.pelvonex.savingsportfolio.ui.savingsoverview.details.state

import androidx.annotation.StringRes
import com.pelvonex.designsystem.profit.components.RiskScale
import com.pelvonex.localizations.R

/**
 * The plan's average risk, from the funds' SRRI (1 to 7) on the seven-step scale: up to 2 low, up to
 * 4 medium, above that high.
 */
enum class Risk(@param:StringRes val displayName: Int) {
    LOW(R.string.risk_low),
    MEDIUM(R.string.risk_medium),
    HIGH(R.string.risk_high);

    companion object {
        fun fromValue(value: Int): Risk = when {
            value <= RiskScale.Scale.SEVEN.lowRiskScore -> LOW
            value <= RiskScale.Scale.SEVEN.mediumRiskScore -> MEDIUM
            else -> HIGH
        }
    }
}
