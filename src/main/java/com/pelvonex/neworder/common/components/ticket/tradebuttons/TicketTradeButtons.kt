/*
 * Draws a row with a sell button and a buy button, and each one slides in or out when the visible
 * flag in its view state changes. The composable reads both states to choose each button's width.
 * It gets the enter and exit motion from the two slide helpers, keyed by Direction. The slides and
 * the width change share one duration constant, so they play together.
 */
package com.pelvonex.neworder.common.components.ticket.tradebuttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonTrade
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun TicketTradeButtons(
	sellButtonViewState: TradeButtonViewState,
	buyButtonViewState: TradeButtonViewState,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// A button that is the only one visible takes the full width; otherwise both share the row.
		val isSellOnly = sellButtonViewState.visible && !buyButtonViewState.visible
		// Sell is given an END entry and a START exit, so it starts a quarter of its width to the
		// left and also leaves toward the left.
		AnimatedVisibility(
			visible = sellButtonViewState.visible,
			modifier = Modifier
				.animateContentSize(animationSpec = tween(DURATION_ANIMATION))
				.then(
					if (isSellOnly) Modifier.fillMaxWidth() else Modifier.weight(1f)
				),
			enter = slideInTransition(Direction.END),
			exit = slideOutTransition(Direction.START),
		) {
			ButtonTrade(
				topText = sellButtonViewState.topText,
				bottomText = sellButtonViewState.bottomText,
				style = ButtonTrade.Style.SELL,
				size = ButtonTrade.Size.XL,
				onClick = sellButtonViewState.onClick,
				state = sellButtonViewState.state,
				modifier = Modifier
					.fillMaxWidth()
					.testTag("TradingSellButton"),
			)
		}
		
		// Buy mirrors sell: it enters from a quarter width to the right and leaves toward the
		// right.
		val isBuyOnly = buyButtonViewState.visible && !sellButtonViewState.visible
		AnimatedVisibility(
			visible = buyButtonViewState.visible,
			modifier = Modifier
				.animateContentSize(animationSpec = tween(DURATION_ANIMATION))
				.then(
					if (isBuyOnly) Modifier.fillMaxWidth() else Modifier.weight(1f)
				),
			enter = slideInTransition(Direction.START),
			exit = slideOutTransition(Direction.END),
		) {
			ButtonTrade(
				topText = buyButtonViewState.topText,
				bottomText = buyButtonViewState.bottomText,
				style = ButtonTrade.Style.BUY,
				size = ButtonTrade.Size.XL,
				onClick = buyButtonViewState.onClick,
				state = buyButtonViewState.state,
				modifier = Modifier
					.fillMaxWidth()
					.testTag("TradingBuyButton"),
			)
		}
	}
}

/**
 * With both buttons visible, neither is alone, so each gets weight 1f and takes half the row minus
 * the spacing.
 */
@Composable
private fun TicketTradeButtonsPreview() = AppThemePreview {
	TicketTradeButtons(
		sellButtonViewState = TradeButtonViewState(
			topText = "SELL",
			bottomText = "1.05963",
			state = ButtonTrade.State.ENABLED,
			visible = true,
			onClick = {}
		),
		buyButtonViewState = TradeButtonViewState(
			topText = "BUY",
			bottomText = "1.05974",
			state = ButtonTrade.State.ENABLED,
			visible = true,
			onClick = {}
		),
	)
}

/**
 * The lambda receives the content's full width in pixels, and integer division truncates it, so a
 * 402 px button with END starts at -100 and slides to 0.
 */
private fun slideInTransition(direction: Direction): EnterTransition = slideInHorizontally(
	animationSpec = tween(DURATION_ANIMATION),
	initialOffsetX = {
		when (direction) {
			Direction.START -> it / 4
			Direction.END -> -it / 4
		}
	},
)

/**
 * The offsets are mirrored from the entry, so pairing an END entry with a START exit makes a
 * button leave on the side it came from.
 */
private fun slideOutTransition(direction: Direction): ExitTransition = slideOutHorizontally(
	animationSpec = tween(DURATION_ANIMATION),
	targetOffsetX = {
		when (direction) {
			Direction.START -> -it / 4
			Direction.END -> it / 4
		}
	},
)

/**
 * Milliseconds shared by both slides and the size animation.
 */
private const val DURATION_ANIMATION = 200
