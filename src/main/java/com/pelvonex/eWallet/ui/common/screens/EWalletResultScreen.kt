/*
 * Builds a full-screen result page with an optional top area, a gap scaled to screen width, a
 * centered image with header and subheader, and a primary button pinned at the bottom.
 * EWalletResultScreen takes everything through its parameters and keeps no state. It picks the top
 * area from the toolbar state, then lays out the gap, a weighted content column and the button
 * from top to bottom. The preview functions render it with sample strings and drawables.
 */
package com.pelvonex.eWallet.ui.common.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.eWallet.R
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Sets the child's height to a fraction of the incoming max width after subtracting a fixed
 * amount. For example, with maxWidth 1080px, a difference of 32px and a percentage of 0.1, the
 * height is (1048 × 0.1) = 104.8, which toInt truncates to 104px.
 */
private fun Modifier.percentageSpace(percentage: Float, difference: Dp) =
    layout { measurable, constraints ->
        // Height is a fraction of the available width reduced by the given difference.
        val size = ((constraints.maxWidth - difference.toPx()) * percentage).toInt()
        // Setting min and max height to the same value forces exactly that height whatever the
        // child wants. The width constraints pass through unchanged.
        val placeable = measurable.measure(
            constraints.copy(
                minHeight = size,
                maxHeight = size,
            ),
        )

        // Reports the child's measured size, so a Spacer ends up as wide as the incoming minimum
        // width and as tall as the computed size.
        layout(width = placeable.width, height = placeable.height) { placeable.place(0, 0) }
    }


/**
 * The default state is None(statusBar = false), so by default the screen adds a status-bar-high
 * spacer and no top bar.
 */
@Composable
fun EWalletResultScreen(
    state: EWalletOrderResultToolbarState = EWalletOrderResultToolbarState.None(statusBar = false),
    buttonState: ButtonNew.State = ButtonNew.State.ENABLED,
    @DrawableRes imageRes: Int,
    header: String,
    subheader: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
    ) {
        // A Visible state draws a top bar whose back element calls backClick. A None state with
        // statusBar false adds a spacer of statusBarHeight. A None state with statusBar true, or
        // any other state, adds nothing above the gap.
        when (state) {
            is EWalletOrderResultToolbarState.Visible -> {
                renderTopbarWithElements(
                    startElements = backNavigationElements(onClick = state.backClick)
                )
            }

            is EWalletOrderResultToolbarState.None ->
                if (!state.statusBar) {
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(AppTheme.dimens.statusBarHeight))
                }

            else -> {}
        }

        // The top gap is 10% of the column width minus topOffset and screenPadding. It therefore
        // grows with screen width, not height.
        Spacer(
            modifier = Modifier.percentageSpace(
                percentage = 0.1f,
                difference = AppTheme.dimens.topOffset + AppTheme.dimens.screenPadding,
            ),
        )

        // weight(1f) gives this column all the height left after the top area, the gap and the
        // button, which keeps the button at the bottom. Inside it, the image's weight(1f, fill =
        // false) lets the image shrink below 240dp when space is short, while its size caps it at
        // 240dp.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.contentPadding + AppTheme.dimens.textSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Image
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(bottom = AppTheme.dimens.sectionSpacing)
                    .size(240.dp)
            )

            // Header and subheader text
            Texts(
                header,
                subheader,
                Modifier.padding(bottom = AppTheme.dimens.sectionSpacing),
            )

        }

        // Action button
        ButtonNew(
            text = buttonText,
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onButtonClick,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.screenPadding,
                    end = AppTheme.dimens.screenPadding,
                    bottom = AppTheme.dimens.screenPadding
                )
                .fillMaxWidth(),
            state = buttonState
        )

    }

}

/**
 * Uses the default state, so it shows the status-bar spacer and no top bar.
 */
@Preview
@Composable
private fun EWalletSuccessScreenPreview() {
    AppThemePreview {
        EWalletResultScreen(
            imageRes = R.drawable.e_wallet_deposit_result_success_preview,
            header = "$100 sent",
            subheader = "It will appear in your Demo Portfolio in a few minutes.",
            buttonText = "Done",
            onButtonClick = {}
        )
    }

}

/**
 * Passes a Visible state with a no-op back click to show the top bar variant.
 */
@Preview
@Composable
private fun EWalletSuccessScreenWithToolbarPreview() {
    AppThemePreview {
        EWalletResultScreen(
            state = EWalletOrderResultToolbarState.Visible(backClick = {}),
            imageRes = R.drawable.e_wallet_deposit_result_success_preview,
            header = "$100 sent",
            subheader = "It will appear in your Demo Portfolio in a few minutes.",
            buttonText = "Done",
            onButtonClick = {}
        )
    }
}

/**
 * The subheader contains a newline, which shows how the centered body text wraps onto two lines.
 */
@Preview
@Composable
private fun EWalletUpdatingDataScreenPreview() {
    AppThemePreview {
        EWalletResultScreen(
            imageRes = R.drawable.e_wallet_deposit_result_updating_data_preview,
            header = "Updating data",
            subheader = "It might take up to 15 minutes.\nCheck your Demo Portfolio later.",
            buttonText = "Okay",
            onButtonClick = {}
        )
    }
}

/**
 * Stacks the header above the subheader, both centered and separated by textSpacing. The caller's
 * modifier is applied to the column and adds bottom padding at the call site.
 */
@Composable
private fun Texts(header: String, subheader: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header uses the title style in the primary text color. The subheader below uses the
        // body style in the secondary color.
        Text(
            text = header,
            style = AppTheme.typography.title,
            color = AppTheme.tokensNew.text.primary,
            textAlign = TextAlign.Center,
        )
        Text(
            text = subheader,
            style = AppTheme.typography.body,
            color = AppTheme.tokensNew.text.secondary,
            textAlign = TextAlign.Center,
        )
    }
}
