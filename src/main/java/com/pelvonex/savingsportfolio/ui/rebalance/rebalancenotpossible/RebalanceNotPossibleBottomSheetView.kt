/*
 * Builds the popup content for the not-possible sheet from fixed localized texts and three
 * callbacks from the caller. It holds no state and decides nothing, so each tap goes straight to
 * the lambda the host passed in.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Says why the plan cannot be rebalanced and offers adding funds, changing the allocation or
 * leaving it.
 */
@Composable
internal fun RebalanceNotPossibleBottomSheetView(
    onAddFundsClick: () -> Unit,
    onChangeAllocationClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The Box only centers the popup inside whatever space the host sheet gives it.
    Box(contentAlignment = Alignment.Center) {
        // There is exactly one paragraph, the description. The buttons keep list order: add funds
        // as the primary action, change allocation as secondary, and cancel as the ghost button.
        // Cancel reuses the rebalance confirmation's cancel text instead of a string of its own.
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(R.string.rebalance_not_possible_title),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = lokaliseString(R.string.rebalance_not_possible_description),
                    )
                ),
                PopupTextButtons.More(
                    persistentListOf(
                        ButtonsArrangementData(
                            text = lokaliseString(R.string.rebalance_not_possible_add_funds),
                            onClick = onAddFundsClick,
                            style = ButtonNew.Style.PRIMARY
                        ),
                        ButtonsArrangementData(
                            text = lokaliseString(R.string.rebalance_not_possible_change_allocation),
                            onClick = onChangeAllocationClick,
                            style = ButtonNew.Style.SECONDARY
                        ),
                        ButtonsArrangementData(
                            text = lokaliseString(R.string.rebalance_confirmation_cancel),
                            onClick = onCancelClick,
                            style = ButtonNew.Style.GHOST
                        ),
                    )
                ),
            )
        )
    }
}
