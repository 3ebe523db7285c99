/*
 * Describes everything the top-up screen renders as a single MviState value. The defaults stand
 * for an empty form: a blank amount, a minimum investment and free margin of "0", a disabled
 * confirm button and free margin counted as sufficient. Amounts are kept as display strings rather
 * than numbers.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class TopUpSavingsPortfolioState(
	val showLoading: Boolean = false,
	val showError: Boolean = false,
	val topUpAmount: String = "",
	val topUpInputType: InputType = InputType.DEFAULT,
	val topUpSubtitle: String = "",
	val isTopUpInputSubtitleClickable: Boolean = false,
	val topUpHint: String = "",
	val minimumInvestment: String = "0",
	val freeMargin: String = "0",
	val currency: String = "",
	val isConfirmButtonEnabled: Boolean = false,
	val isCashReserveVisible: Boolean = false,
	val areFundsVisible: Boolean = false,
	val isFreeMarginSufficient: Boolean = true,
	val orderCandidates: ImmutableList<OrderCandidateItem> = persistentListOf(),
	val cashReserve: CashReserve = CashReserve(),
	val consents: ImmutableList<KidConsentItem> = persistentListOf(),

	) : MviState
