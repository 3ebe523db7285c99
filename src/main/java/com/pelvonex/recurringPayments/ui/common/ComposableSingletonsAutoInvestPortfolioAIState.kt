/*
 * Stacks three AutoInvestPortfolioAIState renderings in a spaced, start-aligned column so that
 * different view-state combinations can be seen side by side. All three share the same title, name
 * and icon resource. They differ only in their optional state fields and in the padding each one
 * is given.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.xui.R

/**
 * Each card gets its own modifier, so the column arrangement sets the gaps between cards while the
 * padding inside each card can differ.
 */
internal val autoInvestPortfolioAIStateLambda: @Composable () -> Unit = {
    Column(
	  verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
	  horizontalAlignment = Alignment.Start,
	) {
	  // Baseline card: status, isEnabled and isHighlighted are not passed, so they keep their
	  // defaults, and the card is padded with itemSpacing.
	  AutoInvestPortfolioAIState(
		viewState = AutoInvestPortfolioAIStateViewState(title = "AutoInvest", name = "My Trip 123123123", image = R.drawable.auto_invest_icon.unwrapResId()),
		modifier = Modifier
		  .fillMaxWidth()
		  .padding(AppTheme.dimens.itemSpacing),
	  )
	  // Active and enabled card, padded with innerPadding instead of itemSpacing.
	  AutoInvestPortfolioAIState(
		viewState = AutoInvestPortfolioAIStateViewState(
		  title = "AutoInvest",
		  name = "My Trip 123123123",
		  image = R.drawable.auto_invest_icon.unwrapResId(),
		  status = "Active",
		  isEnabled = true,
		),
		modifier = Modifier
		  .fillMaxWidth()
		  .padding(AppTheme.dimens.innerPadding),
	  )
	  // Inactive but enabled card, with highlighting explicitly turned off and only fillMaxWidth
	  // applied, so it has no padding.
	  AutoInvestPortfolioAIState(
		viewState = AutoInvestPortfolioAIStateViewState(
		  title = "AutoInvest",
		  name = "My Trip 123123123",
		  image = R.drawable.auto_invest_icon.unwrapResId(),
		  status = "Inactive",
		  isEnabled = true,
		  isHighlighted = false,
		),
		modifier = Modifier
		  .fillMaxWidth(),
	  )
	}
  }
