/*
 * Draws the free-funds-too-low bottom sheet from a ready state object and passes both button
 * clicks back to the caller as plain callbacks. It keeps no state of its own. Every text comes
 * from FreeFundsTooLowBottomSheetState, and the caller decides what each click does.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun FreeFundsTooLowBottomSheetView(
    state: FreeFundsTooLowBottomSheetState,
    onTopUpButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit
) {
    // The description goes through simple() before it reaches bodyText, while the title is passed
    // as a plain string. The header icon has an empty content description.
    BottomSheet(
        title = state.title,
        bodyText = state.description.simple(),
        headerStartSlot = {
            Icon(Icons.Outlined.AddShoppingCart, "")
        },
        footerSlot = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The primary top-up action comes first and gets a bottom padding of the theme
                // spacing, so it stays apart from the cancel button below it. Its test tag lets UI
                // tests find it.
                ButtonNew(
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacing)
                        .fillMaxWidth()
                        .testTag("FreeFundsTooLowBottomSheetTopUpButton"),
                    text = state.topUpButton,
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = onTopUpButtonClick
                )
                // The secondary action is last in the column, so it takes full width but no
                // padding. It only forwards onCancelButtonClick.
                ButtonNew(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("FreeFundsTooLowBottomSheetCancelButton"),
                    text = state.cancelButton,
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.L,
                    onClick = onCancelButtonClick
                )
            }
        }
    )
}

/**
 * Preview with fixed sample texts and no-op click handlers, wrapped in AppThemePreview so the
 * sheet is drawn inside the preview theme wrapper.
 */
@Preview
@Composable
private fun FreeFundsTooLowBottomSheetViewPreview() {
    AppThemePreview {
        FreeFundsTooLowBottomSheetView(
            FreeFundsTooLowBottomSheetState(
                "No free funds available",
                "You cannot open a new transaction on this account because there are currently no free funds available. Please top up the account to open long transactions using the funds in EUR currency.",
                "Top up",
                "I'll do it later"
            ),
            {},
            {}
        )
    }
}
