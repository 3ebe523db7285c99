/*
 * Describes an investor entry with a logos row, top-holding tickers and a position, plus a risk
 * score and 12-month return that may be null.
 */
package com.pelvonex.social.common.investor

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore

/**
 * The annotation tells Compose that instances never change, so it can skip recomposition even
 * though a List field is present.
 */
@Immutable
data class InvestorViewState(
    val investorId: Long,
    val username: String,
    val avatarType: AvatarType,
    val logosRowViewState: LogosRowViewState,
    val topHoldingsTickers: List<String>,
    val riskScore: RiskScore?,
    val return12m: ReturnValue?,
    val isMyProfile: Boolean,
    val position: Int
)
