/*
 * Holds one trade button's texts, enabled state, visibility and click action.
 */
package com.pelvonex.neworder.common.components.ticket.tradebuttons

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.componentsnew.ButtonTrade

@Immutable
internal data class TradeButtonViewState(
	val topText: String,
	val bottomText: String? = null,
	val state: ButtonTrade.State,
	val visible: Boolean,
	val onClick: () -> Unit
)
