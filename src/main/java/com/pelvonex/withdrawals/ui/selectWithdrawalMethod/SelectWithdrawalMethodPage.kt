/*
 * Draws the withdrawal-method selection screen in Compose as a scaffold with a back control in the
 * top bar, whose body switches on SelectWithdrawalMethodState. Content shows an intro text, a
 * section header and a single tappable bank-transfer row. Error, Loading and WithdrawalUnavailable
 * each render a StatusPage inside the scaffold's inner padding. The page keeps no state of its
 * own: every user action leaves through onNewEvent as a SelectWithdrawalMethodEvent, so the caller
 * owns state changes and navigation.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R
import com.pelvonex.designsystem.profit.R as DesignR

@Composable
fun SelectWithdrawalMethodPage(
  state: SelectWithdrawalMethodState,
  onNewEvent: (SelectWithdrawalMethodEvent) -> Unit,
) {
  // The top bar title is an empty string, so the bar shows only the back control. Its OnBackClick
  // is the same event the unavailable page's button sends.
  Scaffold(
    topBar = {
      renderTitleTopbar(
        title = "",
        startElements = backNavigationElements(onClick = { onNewEvent.invoke(SelectWithdrawalMethodEvent.OnBackClick) }),
      )
    },
    containerColor = AppTheme.tokensNew.background.primary
  ) { innerPadding ->
    when (state) {
      is SelectWithdrawalMethodState.Content -> state.ContentView(onNewEvent, innerPadding)
      // Error offers a retry: its button sends OnReloadClick, and the reload itself is left to
      // whoever handles the event.
      SelectWithdrawalMethodState.Error -> {
        StatusPage(
          state = StatusPageViewState.Error(
            title = lokaliseString(R.string.withdrawals_error_title),
            description = lokaliseString(R.string.withdrawals_error_description),
            buttonText = lokaliseString(R.string.withdrawals_error_button),
            onButtonClick = {
              onNewEvent.invoke(SelectWithdrawalMethodEvent.OnReloadClick)
            }
          ),
          paddingValues = innerPadding
        )
      }

      // Loading has no button, so this branch sends no events.
      SelectWithdrawalMethodState.Loading -> {
        StatusPage(
          state = StatusPageViewState.Loading(),
          paddingValues = innerPadding
        )
      }

      // Unlike Error, this page's button sends OnBackClick, so the user leaves the screen instead
      // of retrying. It also adds an image from the design-system drawables.
      SelectWithdrawalMethodState.WithdrawalUnavailable -> {
        StatusPage(
          state = StatusPageViewState.Custom(
            title = lokaliseString(R.string.withdrawals_unavailable_title),
            description = lokaliseString(R.string.withdrawals_unavailable_description),
            buttonText = lokaliseString(R.string.withdrawals_unavailable_button),
            onButtonClick = {
              onNewEvent.invoke(SelectWithdrawalMethodEvent.OnBackClick)
            },
            imageRes = DesignR.drawable.img_withdrawal_unavailable
          ),
          paddingValues = innerPadding
        )
      }
    }
  }
}

/**
 * Defined as an extension on Content, and takes the scaffold's inner padding so the column clears
 * the top bar.
 */
@Composable
private fun SelectWithdrawalMethodState.Content.ContentView(
  onNewEvent: (SelectWithdrawalMethodEvent) -> Unit,
  paddingValues: PaddingValues
) {
  // The horizontal spacing padding is applied before the scaffold padding, so the two add up at
  // the sides. spacedBy puts that same spacing between the intro text, the header and the row.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = AppTheme.dimens.spacing)
      .padding(paddingValues),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = lokaliseString(R.string.select_withdrawal_method_title),
      color = AppTheme.tokensNew.text.primary,
      style = AppTheme.typographyNew.body
    )
    // simple() turns the localized strings into the text type that the header's title and subtitle
    // take.
    SectionHeaderNew(
      text = lokaliseString(R.string.select_withdrawal_method_section_title).simple(),
      modifier = Modifier.fillMaxWidth(),
      subtitle = lokaliseString(R.string.select_withdrawal_method_section_subtitle).simple()
    )
    // The row is the bank transfer, the one withdrawal method; any tap on it sends
    // OnSelectBankAccountClick.
    ActionListItem(
      text = lokaliseString(com.pelvonex.localizations.R.string.bank_transfer_title),
      slotEnd = @Composable {
        // The trailing arrow is fixed and has the same look in every Content state; the tint comes
        // from the primary icon token.
        Icon(
          painter = painterResource(DesignR.drawable.ic_arrow_right),
          contentDescription = "Icon",
          tint = AppTheme.tokensNew.icon.primary,
        )
      },
      modifier = Modifier
        .border(
          width = AppTheme.dimens.borderWidth,
          color = AppTheme.tokensNew.border.primary,
          shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
        )
        .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius)),
      verticalPadding = ActionListItem.Paddings.L,
      horizontalPadding = ActionListItem.Paddings.L,
      onClick = { onNewEvent.invoke(SelectWithdrawalMethodEvent.OnSelectBankAccountClick) },
    )

  }
}

/**
 * Preview of a Content state whose list holds only BankTransfer, with false as its second
 * argument. It is wrapped in AppThemePreview so the AppTheme tokens resolve.
 */
@Composable
private fun SelectWithdrawalMethodPagePreview() {
  AppThemePreview {
    SelectWithdrawalMethodPage(state = SelectWithdrawalMethodState.Content(persistentListOf(WithdrawalMethod.BankTransfer), false), onNewEvent = { })
  }
}

/**
 * Preview of the unavailable status page; the empty handler drops every event, so the button does
 * nothing here.
 */
@Composable
private fun SelectWithdrawalMethodPageWithdrawalUnavailablePreview() {
  AppThemePreview {
    SelectWithdrawalMethodPage(
      state = SelectWithdrawalMethodState.WithdrawalUnavailable,
      onNewEvent = { })
  }
}
