/*
 * Draws the card selection page from a SelectCardState and turns each tap into a SelectCardEvent
 * passed to onEvent. The page keeps no state of its own apart from a list scroll state. Each of
 * the four states gets its own body: a loader, an error with retry, a header alone, or the header
 * with cards and an optional add button. Only the Content list is given lazyListState, so in the
 * other states the toolbar elevation comes from a list state that no list scrolls.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.components.AnimatedVisibilityAndElevationWrapper
import com.pelvonex.paymentsUi.components.RPCreditCardHorizontal
import com.pelvonex.recurringPayments.ui.common.Error
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString

/**
 * The saved cards to pay the auto-invest with, one of them selected, and a card can be added while
 * the limit allows; without cards only the adding is offered. The bottom button confirms the
 * selected card, or adds one when there are none.
 */
@Composable
internal fun SelectCardPage(
    state: SelectCardState,
    onEvent: (SelectCardEvent) -> Unit,
) {
    // Remembered across recompositions, so the scroll position and the toolbar elevation derived
    // from it survive new Content states.
    val lazyListState = rememberLazyListState()
    // The bottom button shows for NoCard, labelled as adding a card, and for Content only while
    // isBottomButtonVisible, labelled as confirming. Both send the same OnBottomButtonClick, so
    // the handler must tell the two cases apart by the current state.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(lokaliseString(R.string.payment_method_debit_card)),
                leading = ToolbarLeading.createBackIcon { onEvent(SelectCardEvent.OnBackClick) },
                elevation = lazyListState.lazyListElevation,
            )
        },
        floatingActionButton = {
            val isVisible = state is SelectCardState.NoCard ||
                (state is SelectCardState.Content && state.isBottomButtonVisible)
            AnimatedVisibilityAndElevationWrapper(visible = isVisible) { wrapperModifier ->
                ButtonNew(
                    text = lokaliseString(
                        if (state is SelectCardState.NoCard) R.string.rp_debit_card_button else R.string.confirm_button,
                    ),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(SelectCardEvent.OnBottomButtonClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .then(wrapperModifier),
                )
            }
        },
    ) { paddingValues ->
        when (state) {
            // Loading and NoCard are matched by equality, while Error and Content carry data and
            // are matched by type.
            SelectCardState.Loading -> Loader(modifier = Modifier.fillMaxSize().padding(paddingValues))
            is SelectCardState.Error -> Error(
                testTag = "SelectCardError",
                onRetryClick = { onEvent(SelectCardEvent.OnReloadClick) },
                contentPadding = paddingValues,
            )
            // Without cards only the header is listed, and adding goes through the bottom button
            // because no add button is drawn in this list.
            SelectCardState.NoCard -> LazyColumn(
                modifier = Modifier.padding(paddingValues).padding(horizontal = AppTheme.dimens.horizontalPadding),
            ) {
                item(content = ComposableSingletons.sectionHeaderLambda)
            }
            is SelectCardState.Content -> LazyColumn(
                modifier = Modifier.padding(paddingValues).padding(horizontal = AppTheme.dimens.horizontalPadding),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            ) {
                // The same header item as in NoCard, so the top of the page looks alike in both
                // states.
                item(content = ComposableSingletons.sectionHeaderLambda)
                item {
                    // The notification slides in only once a card is selected and stays hidden
                    // while selectedCardIndex is null.
                    AnimatedVisibility(
                        visible = state.selectedCardIndex != null,
                        content = ComposableSingletons.contentNotificationLambda,
                    )
                }
                // The index sent in OnCardClicked and compared with selectedCardIndex is the
                // position in cardList. For example, selectedCardIndex 1 marks the second card,
                // and tapping the first card sends OnCardClicked(0).
                itemsIndexed(state.cardList) { index, card ->
                    RPCreditCardHorizontal(
                        state = card,
                        debitCardFee = state.debitCardFee,
                        isSelected = index == state.selectedCardIndex,
                        onClick = { onEvent(SelectCardEvent.OnCardClicked(index)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // Both flags must allow it: canAddNewCard false or isCardLimitReached true alone
                // hides the add button.
                if (state.canAddNewCard && !state.isCardLimitReached) {
                    item {
                        ButtonNew(
                            text = lokaliseString(R.string.rp_debit_card_button),
                            style = ButtonNew.Style.SECONDARY,
                            size = ButtonNew.Size.M,
                            onClick = { onEvent(SelectCardEvent.OnAddCardClick) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                // Added last, so it follows every card and the optional add button.
                item(content = ComposableSingletons.spacerLambda)
            }
        }
    }
}
