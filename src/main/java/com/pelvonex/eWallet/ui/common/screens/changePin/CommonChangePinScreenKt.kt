/*
 * Renders a PIN-change screen whose layout depends on the state of a card token resource: an error
 * view with retry, a full-height loader, or the PIN entry flow once the token has loaded. The
 * caller holds all input state. It passes pin and repeatedPin in, receives each edit through the
 * callbacks, and the screen shows only what comes back. While the first PIN has fewer than four
 * characters the entry step is shown, and after that the confirmation step takes over. Both steps
 * share one labelled four-digit input, and two previews render the loaded and loading states.
 */
package com.pelvonex.eWallet.ui.common.screens.changePin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.components.ContentOrLoaderWithOverlay
import com.pelvonex.eWallet.ui.common.components.PinInput
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun CommonChangePinScreen(
    pin: String,
    repeatedPin: String,
    cardTokenResource: Resource<String>,
    isLoading: Boolean,
    showRepeatedHint: Boolean,
    texts: ChangePinTexts,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    onPinValueChange: (String) -> Unit,
    onRepeatedPinValueChange: (String) -> Unit,
) {
    // Error state keeps the back button so the user can still leave, and retry hands reloading
    // back to the caller. If the resource matches none of the three branches, nothing is drawn at
    // all.
    if (cardTokenResource is Resource.Error) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderTopbarWithElements(
                startElements = backNavigationElements(onClick = onBackClick),
                padding = Topbar.Padding.S,
            )

            EWalletReloadError(
                onRetryClick = onRetryClick,
            )
        }
    } else if (cardTokenResource == Resource.Loading) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderTopbarWithElements(
                startElements = backNavigationElements(onClick = onBackClick),
                padding = Topbar.Padding.S,
            )

            // fillMaxHeight lets the loader take the height left below the top bar, so the
            // indicator sits in the screen body rather than under the bar.
            LoaderNew(
                modifier = Modifier.fillMaxHeight(),
                indicatorColor = AppTheme.tokensNew.accent.primary
            )
        }
    } else if (cardTokenResource is Resource.Success) {

        // The overlay flag follows isLoading, so a request in flight shows the loader over the PIN
        // content instead of replacing the whole branch.
        ContentOrLoaderWithOverlay(overlay = isLoading) {
            // safeDrawingPadding is applied only in the loaded branch, keeping the input clear of
            // system bars and the on-screen keyboard while typing.
            Column(
                modifier = Modifier
                    .safeDrawingPadding()
                    .padding(horizontal = AppTheme.dimens.spacingM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                renderTopbarWithElements(
                startElements = backNavigationElements(onClick = onBackClick),
                    padding = Topbar.Padding.S,
                )

                // The inner column scrolls so the title, label and input stay reachable when the
                // keyboard reduces the visible height.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // New PIN is entered first; once all four digits are in, ask for its confirmation
                    if (pin.length < 4) {
                        // For example, pin "123" (length 3) shows this step, while "1234" moves to
                        // confirmation. The mismatch text passed here never appears, because
                        // ChangePin always sets showHint to false.
                        ChangePin(
                            pin = pin,
                            title = texts.header,
                            label = texts.subtitle,
                            hint = texts.mismatchError,
                            onPinValueChange = onPinValueChange,
                        )
                    } else {
                        // This screen never compares the two PINs. The caller decides a mismatch
                        // and signals it through showRepeatedHint, which turns on the error
                        // styling and the hint text.
                        ConfirmPin(
                            pin = repeatedPin,
                            showLabel = showRepeatedHint,
                            title = texts.confirmationHeader,
                            label = texts.confirmationSubtitle,
                            hint = texts.mismatchError,
                            onPinValueChange = onRepeatedPinValueChange,
                        )
                    }
                }
            }
        }

        // The controller is read during composition because the LaunchedEffect block below is not
        // composable. It can be null when no software keyboard controller is available.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on isLoading, the effect restarts on every change of that flag. It hides the
        // keyboard when loading becomes true and does nothing when it turns false, so the keyboard
        // is not shown again automatically.
        LaunchedEffect(isLoading) {
            if (isLoading) {
                keyboardController?.hide()
            }
        }
    }
}

/**
 * The first step: title plus labelled input for the new PIN, with errors permanently off.
 */
@Composable
private fun ChangePin(
    pin: String,
    title: String,
    label: String,
    hint: String,
    onPinValueChange: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = title,
            style = AppTheme.typography.title,
            color = AppTheme.tokens.textPrimary
        )

        PinInputWithLabel(
            pin = pin,
            hint = hint,
            label = label,
            showHint = false,
            onValueChange = {
                onPinValueChange(it)
            }
        )
    }
}

/**
 * The confirmation step: same layout as ChangePin, but whether the mismatch hint shows is left to
 * the caller.
 */
@Composable
private fun ConfirmPin(
    pin: String,
    showLabel: Boolean,
    title: String,
    label: String,
    hint: String,
    onPinValueChange: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = title,
            style = AppTheme.typography.title,
            color = AppTheme.tokens.textPrimary
        )

        PinInputWithLabel(
            pin = pin,
            hint = hint,
            showHint = showLabel,
            label = label,
            onValueChange = {
                onPinValueChange(it)
            }
        )
    }
}

/**
 * A single showHint flag drives both the input's error state and the hint text below it, so the
 * two always appear or disappear together.
 */
@Composable
private fun PinInputWithLabel(
    pin: String,
    label: String,
    onValueChange: (String) -> Unit,
    showHint: Boolean,
    hint: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingL),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            style = AppTheme.typography.body,
            color = AppTheme.tokens.textSecondary
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PinInput(
                pin = pin,
                onValueChange = onValueChange,
                showError = showHint,
                pinLength = 4,
            )

            if (showHint) {
                Text(
                    text = hint,
                    style = AppTheme.typography.caption,
                    color = AppTheme.tokens.errorColor,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Because pin "1234" has length 4 and the resource is Success, this preview renders the
 * confirmation step with no mismatch hint.
 */
@Composable
private fun ChangePinScreenPreview() {
    AppThemePreview {
        CommonChangePinScreen(
            pin = "1234",
            cardTokenResource = Resource.Success("token"),
            isLoading = false,
            onRetryClick = {},
            onBackClick = {},
            onPinValueChange = {},
            repeatedPin = "1234",
            showRepeatedHint = false,
            texts = testChangePinTexts,
            onRepeatedPinValueChange = {}
        )
    }
}

/**
 * Resource.Loading selects the loader branch, so isLoading, the empty pins and the texts have no
 * visible effect in this preview.
 */
@Composable
private fun ChangePinScreenLoadingPreview() {
    AppThemePreview {
        CommonChangePinScreen(
            pin = "",
            cardTokenResource = Resource.Loading,
            isLoading = true,
            onRetryClick = {},
            onBackClick = {},
            onPinValueChange = {},
            repeatedPin = "",
            showRepeatedHint = false,
            texts = testChangePinTexts,
            onRepeatedPinValueChange = {}
        )
    }
}
