/*
 * Renders the account summary area of the home list as one lazy item per AccountSummaryRow entry,
 * in the order of its entries. For each row the item fades between a loading skeleton, an error
 * notice and the loaded content. accountSummarySection decides what each row shows for the current
 * HomeState. AccountSummaryContent then draws that row, and for the actions row Interactions turns
 * HomeActionState into an AccountSummary.Action and draws a single button or the interaction set.
 * User input goes back up only as HomeEvent values passed to onNewEvent.
 */
package com.pelvonex.home.ui.component.accountSummary

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.home.ui.HomeEvent
import com.pelvonex.home.ui.HomeState
import com.pelvonex.home.ui.component.homeFadeInAnimation
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.home.ui.model.HomeActionState
import com.pelvonex.homeCommon.ui.component.AccountSummary
import com.pelvonex.homeCommon.ui.component.AccountSummaryInteractions
import com.pelvonex.homeCommon.ui.component.AccountSummarySkeleton
import com.pelvonex.homeCommon.ui.component.AccountSummaryValues
import com.pelvonex.homeCommon.ui.component.AccountValueWithCurrency
import com.pelvonex.homeCommon.ui.component.error.ErrorNotification
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * Draws one row of a loaded summary. Row, content and the action state pick what is shown, and the
 * onExpand default does nothing.
 */
@Composable
private fun AccountSummaryContent(
    row: AccountSummaryRow,
    content: AccountSummaryState.Content,
    onExpand: suspend () -> Unit = {},
    homeActionState: HomeActionState,
    hasPersonSummaryAndInteractions: Boolean,
    onNewEvent: (HomeEvent) -> Unit
) {
    // Each AccountSummaryRow entry has its own branch, so a new entry needs a branch here too.
    when (row) {
        AccountSummaryRow.MAIN_VALUE -> {
            // Only the main value gets onExpand and the flag saying whether the person summary and
            // interactions are already shown.
            AccountValueWithCurrency(
                amount = content.content.value,
                currency = content.content.currency,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Theme.dimens.spacingLarge),
                alreadyShownSummaryAndInteractions = hasPersonSummaryAndInteractions,
                onExpand = onExpand,
            )
        }

        AccountSummaryRow.SECONDARY_VALUES -> {
            AccountSummaryValues(
                state = content.content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Theme.dimens.spacingSmall),
            )
        }

        AccountSummaryRow.ACTIONS -> {
            // The callback from the first composition is kept for the actions row
            val rememberedOnNewEvent by remember { mutableStateOf(onNewEvent) }
            Interactions(
                homeActionState = homeActionState,
                onNewEvent = rememberedOnNewEvent
            )
        }
    }
}

@Composable
private fun Interactions(
    homeActionState: HomeActionState,
    onNewEvent: (HomeEvent) -> Unit
) {

    // Built when this function is first composed, and rebuilt whenever homeActionState or
    // onNewEvent changes, so the lambdas always capture the current values.
    val action by remember(homeActionState, onNewEvent) {
        // Interactions becomes three lambdas that each send one fixed event. IntelligentButton
        // copies its text and icon, and its click sends the state's own action. Unknown maps to
        // None, which draws nothing.
        mutableStateOf(
            when (homeActionState) {
                is HomeActionState.Interactions -> AccountSummary.Action.Interactions(
                    onAddMoney = {
                        onNewEvent(HomeEvent.OnGoToAddMoney)
                    },
                    onTransfer = {
                        onNewEvent(HomeEvent.OnGoToTransfer)
                    },
                    onWithdraw = {
                        onNewEvent(HomeEvent.OnGoToWithdraw)
                    }
                )

                is HomeActionState.IntelligentButton -> AccountSummary.Action.IntelligentButton(
                    buttonText = homeActionState.buttonText,
                    icon = homeActionState.icon,
                    onClick = {
                        onNewEvent(HomeEvent.OnIntelligentButtonClick(homeActionState.action))
                    }
                )

                is HomeActionState.Unknown -> AccountSummary.Action.None
            }
        )
    }

    // The Box keeps its bottom padding even when there is no action, so an empty actions row still
    // takes up that much height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Theme.dimens.spacingLarge),
        contentAlignment = Alignment.Center
    ) {
        // action is a delegated property, and Kotlin can't smart-cast one, so it is copied to a
        // local val before the type checks.
        when (val currentAction = action) {
            is AccountSummary.Action.IntelligentButton -> {
                ButtonNew(
                    size = ButtonNew.Size.M,
                    text = currentAction.buttonText,
                    style = ButtonNew.Style.PRIMARY,
                    onClick = currentAction.onClick,
                    iconMode = ButtonNew.IconMode.Start(currentAction.icon),
                    modifier = Modifier.padding(top = Theme.dimens.spacingMedium)
                )
            }

            is AccountSummary.Action.Interactions -> {
                AccountSummaryInteractions(
                    interactions = currentAction,
                    modifier = Modifier.padding(top = Theme.dimens.spacingMedium)
                )
            }

            AccountSummary.Action.None -> Unit
        }
    }
}

/**
 * Adds the summary rows to the caller's lazy list. Keying each item by the enum name keeps the
 * same row's item identity across recompositions.
 */
internal fun LazyListScope.accountSummarySection(
    homeState: HomeState,
    onNewEvent: (HomeEvent) -> Unit,
    onExpand: suspend () -> Unit,
) {
    items(
        AccountSummaryRow.entries,
        key = { accountSummaryRow -> accountSummaryRow.name },
    ) { row ->
        AnimatedContent(
            targetState = homeState.accountSummaryState is AccountSummaryState.Loading,
            label = "AccountSummaryAnimation",
            transitionSpec = { homeFadeInAnimation() }
        ) { isLoading ->
            if (isLoading) {
                // While loading, only the main row shows a skeleton and the other two rows are
                // empty, so the list shows a single placeholder.
                if (row == AccountSummaryRow.MAIN_VALUE) {
                    AccountSummarySkeleton(
                        withLeadingInfo = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            } else if (homeState.accountSummaryState is AccountSummaryState.Error) {
                // On error, the notice likewise appears only in the main row, and its refresh
                // sends OnRefreshBalance.
                if (row == AccountSummaryRow.MAIN_VALUE) {
                    val errorMessage = lokaliseString(R.string.rh)
                    ErrorNotification(
                        text = errorMessage,
                        onRefresh = { onNewEvent(HomeEvent.OnRefreshBalance) },
                        modifier = Modifier.padding(top = Theme.dimens.spacingLarge)
                    )
                }
            } else if (homeState.accountSummaryState is AccountSummaryState.Content) {
                // Any state that is not Loading, Error or Content leaves every row empty.
                // hasPersonSummaryAndInteractions() is evaluated on every composition of each
                // content row.
                AccountSummaryContent(
                    row = row,
                    content = homeState.accountSummaryState,
                    onExpand = onExpand,
                    homeActionState = homeState.homeActionState,
                    hasPersonSummaryAndInteractions = homeState.hasPersonSummaryAndInteractions(),
                    onNewEvent = onNewEvent
                )
            }
        }
    }
}
