/*
 * Builds a confirmation screen that shows a back toolbar, a scrollable heading, body text and any
 * missing-data warnings, then an edit button and a dismiss button. It holds no state of its own:
 * it renders the given EWalletDataConfirmationState, and each click becomes an
 * EWalletDataConfirmationEvent passed to onEvent. ContentLayout places the scrolling content and
 * both buttons through ContentLayoutMeasurePolicy, which keeps the dismiss button at the bottom
 * edge and the edit button directly under the content.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun EWalletDataConfirmationScreen(
    state: EWalletDataConfirmationState,
    onEvent: (EWalletDataConfirmationEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back icon is the toolbar's only action, and it sends Back through the same onEvent
        // callback as the buttons.
        Toolbar(
            title = ToolbarText.createText(""),
            leading = ToolbarLeading.createBackIcon(backClick = { onEvent(EWalletDataConfirmationEvent.Back) }
            ),
        )
        // The content gets only the height the two buttons leave free. With maxHeight 800, a 60 px
        // primary button and an 80 px secondary button, content may use up to 660; if it measures
        // 400, the gap is 800 - 400 - 60 - 80 = 260, so the secondary button sits at y = 400 + 60
        // + 260 = 720.
        ContentLayout(
            content = {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .padding(start = AppTheme.dimens.spacingLarge, end = AppTheme.dimens.spacingLarge),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = lokaliseString(R.string.pc),
                        color = AppTheme.tokensNew.text.primary,
                        style = AppTheme.typographyNew.headlineMedium
                    )
                    Text(
                        text = lokaliseString(R.string.Xc),
                        color = AppTheme.tokensNew.text.primary,
                        style = AppTheme.typographyNew.body
                    )
                    // The notifications sit inside the scrolling column, so several visible
                    // warnings scroll with the text and do not push the buttons off screen.
                    MissingDataNotifications(
                        visibility = state.notificationVisibility,
                        texts = state.notificationTexts
                    )
                }
            },
            primaryButton = {
                ButtonNew(
                    text = lokaliseString(R.string.lc),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(EWalletDataConfirmationEvent.EditDataClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.spacingLarge)
                        .padding(top = AppTheme.dimens.spacingMedium),
                )
            },
            secondaryButton = {
                ButtonNew(
                    text = lokaliseString(R.string.oc),
                    style = ButtonNew.Style.GHOST,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(EWalletDataConfirmationEvent.DismissClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.spacingLarge),
                )
            }
        )
    }
}

/**
 * Every notification flag is true, so the preview shows the tallest content on each preview screen
 * size.
 */
@PreviewScreenSizes
@Composable
private fun EWalletDataConfirmationScreenPreview() {
    AppThemePreview {
        EWalletDataConfirmationScreen(
            state = EWalletDataConfirmationState(
                notificationVisibility = EWalletDataConfirmationState.NotificationVisibility(
                    personalDataViolationVisible = true,
                    idDataViolationVisible = true,
                    otherDataViolationVisible = true
                ),
                notificationTexts = EWalletDataConfirmationState.NotificationTexts(
                    personalDataViolation = "FirstName LastName, BirthDate, BirthNumber",
                    idViolation = "IDNumber, PassportExpirationDate, PassportExpirationDate",
                    otherDataViolation = "TIN,PEP, Nationality"
                )
            ),
            onEvent = {}
        )
    }
}

/**
 * Each slot must emit at least one layout node, because the policy calls first() on each slot's
 * measurables and only that first node is measured and placed.
 */
@Composable
private fun ContentLayout(
    content: @Composable () -> Unit,
    primaryButton: @Composable () -> Unit,
    secondaryButton: @Composable () -> Unit
) {
    // The list order is fixed: the policy reads index 0 as content, 1 as the primary button and 2
    // as the secondary button.
    Layout(
        contents = listOf(content, primaryButton, secondaryButton),
        measurePolicy = ContentLayoutMeasurePolicy
    )
}

/**
 * Each of the three flags independently adds one DANGER notification with its matching text. For
 * example, if only idDataViolationVisible is true, one notification shows texts.idViolation. If
 * all flags are false, the column has no children.
 */
@Composable
private fun MissingDataNotifications(
    visibility: EWalletDataConfirmationState.NotificationVisibility,
    texts: EWalletDataConfirmationState.NotificationTexts
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each block reads its own visibility flag and its own text field, so changing one block
        // leaves the other two unchanged.
        if (visibility.personalDataViolationVisible) {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.DANGER,
                title = lokaliseString(R.string.Wc),
                description = TextData.Simple(texts.personalDataViolation)
            )
        }
        if (visibility.idDataViolationVisible) {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.DANGER,
                title = lokaliseString(R.string.Uc),
                description = TextData.Simple(texts.idViolation)
            )
        }
        if (visibility.otherDataViolationVisible) {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.DANGER,
                title = lokaliseString(R.string.Vc),
                description = TextData.Simple(texts.otherDataViolation)
            )
        }
    }
}
