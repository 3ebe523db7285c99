/*
 * Draws the bottom sheet for switching 2-step verification on or off, choosing what to show from a
 * FlagBottomSheetState. FlagBottomSheetView picks the branch. Loading shows a spinner, Error shows
 * fixed localized error text, and Content is passed to Content, which chooses a sheet from
 * mfaState. Button presses leave only through the onNewEvent and onCloseClick callbacks, so the
 * caller owns the state and decides what each event changes. The private previews each wrap one
 * fixed state in AppThemePreview.
 */
package com.pelvonex.authentication.ui.flagBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvonex.authentication.ui.flagBottomSheet.bottomSheets.InfoOrErrorBottomSheet
import com.pelvonex.authentication.ui.flagBottomSheet.bottomSheets.SwitchOnOff2FABottomSheet
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Preview of ENABLED content with the main button idle.
 */
@Composable
private fun FlagBottomSheetViewEnabledPreview() {
    AppThemePreview {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.ENABLED,
                bottomSheetTitle = "Enable 2-step verification",
                bottomSheetDescription = "as we provide cryptocurrency Applications related to NFT’s, we require our Client to have 2-step verifications enabled on their accounts. You will be asked to re-verify your mobile number.",
                isMainButtonLoading = false
            ), onNewEvent = {}, onCloseClick = {}
        )
    }
}

/**
 * DISABLED with an empty description and the main button loading, to check layout without the
 * description text.
 */
@Composable
private fun FlagBottomSheetViewDisabledButtonLoadingPreview() {
    AppThemePreview {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.DISABLED,
                bottomSheetTitle = "Disable 2-step verification",
                bottomSheetDescription = "",
                isMainButtonLoading = true
            ), onNewEvent = {}, onCloseClick = {}
        )
    }
}

/**
 * Same ENABLED content as the first preview, but with the main button in its loading state.
 */
@Composable
private fun FlagBottomSheetViewEnabledButtonLoadingPreview() {
    AppThemePreview {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.ENABLED,
                bottomSheetTitle = "Enable 2-step verification",
                bottomSheetDescription = "as we provide cryptocurrency applications related to NFT’s, we require our client to have 2-step verification enabled on their accounts. You will be asked to re-verify your mobile number.",
                isMainButtonLoading = true
            ), onNewEvent = {}, onCloseClick = {}
        )
    }
}

/**
 * Preview of LEAD content. Setting isMainButtonLoading to true has no visible effect, because the
 * LEAD branch of Content does not pass that flag on.
 */
@Composable
private fun FlagBottomSheetViewDemoPreview() {
    AppThemePreview {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.LEAD,
                bottomSheetTitle = "Enable 2-step verification",
                bottomSheetDescription = "as we provide cryptocurrency applications related to NFT’s, we require our client to have 2-step verification enabled on their accounts. You will be asked to re-verify your mobile number.",
                isMainButtonLoading = true
            ), onNewEvent = {}, onCloseClick = {}
        )
    }
}

/**
 * Preview of the Loading state, which carries no data.
 */
@Composable
private fun FlagBottomSheetViewLoadingPreview() {
    AppThemePreview {
        FlagBottomSheetView(
            FlagBottomSheetState.Loading, onNewEvent = {}, onCloseClick = {}
        )
    }
}

/**
 * Preview of the Error state, showing the fixed flag_error texts and image.
 */
@Composable
private fun FlagBottomSheetViewErrorChangeFlagStatePreview() {
    AppThemePreview {
        FlagBottomSheetView(
            FlagBottomSheetState.Error, onNewEvent = {}, onCloseClick = {}
        )
    }
}

/**
 * Preview of DISABLED content with the main button idle and an empty description.
 */
@Composable
private fun FlagBottomSheetViewDisabledPreview() {
    AppThemePreview {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.DISABLED,
                bottomSheetTitle = "Disable 2-step verification",
                bottomSheetDescription = "",
                isMainButtonLoading = false
            ), onNewEvent = {}, onCloseClick = {}
        )
    }
}

/**
 * Maps each state to one sheet and draws nothing else. Any subtype other than Content, Error or
 * Loading falls into the empty else branch and draws nothing. Both callbacks are handed down
 * unchanged, so every button press reaches the caller through them.
 */
@Composable
fun FlagBottomSheetView(
    state: FlagBottomSheetState, onNewEvent: (FlagBottomSheetEvent) -> Unit, onCloseClick: () -> Unit
) {
    when (state) {
        is FlagBottomSheetState.Content -> {
            // Content is passed on with both callbacks so the mfaState branch can decide which
            // events its buttons send.
            Content(
                state, onNewEvent, onCloseClick
            )
        }

        is FlagBottomSheetState.Error -> {
            // Error ignores any state data and always uses the fixed flag_error strings and image.
            // isInfoBottomSheet stays false so it draws as an error sheet, not the lead variant.
            InfoOrErrorBottomSheet(
                title = lokaliseString(LocalizationsR.string.flag_error_title),
                description = lokaliseString(LocalizationsR.string.flag_error_description),
                buttonLabel = lokaliseString(LocalizationsR.string.flag_error_button),
                iconRes = R.drawable.flag_error_image,
                onCloseClick = onCloseClick,
                isInfoBottomSheet = false
            )
        }

        // Loading has no data, so it is matched as a single object rather than with an is check.
        FlagBottomSheetState.Loading -> {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The loader is centered in the Column and sized to full width and a fixed 200.dp
                // height, which keeps the sheet at a set size while it waits.
                LoaderNew(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .height(
                            200.dp
                        )
                        .fillMaxWidth(),
                    indicatorColor = AppTheme.colors.accent.primary
                )
            }
        }

        else -> {}
    }
}

/**
 * Chooses a sheet from mfaState. The ENABLED and DISABLED branches emit SwitchOnOrOffClick with
 * the opposite of the current state, LEAD shows an info sheet, and FORCED draws nothing.
 */
@Composable
private fun Content(
    content: FlagBottomSheetState.Content,
    onNewEvent: (FlagBottomSheetEvent) -> Unit,
    onCloseClick: () -> Unit
) {
    when (content.mfaState) {
        MfaState.ENABLED -> {
            // isDisabled is false here, and pressing the main button sends
            // SwitchOnOrOffClick(false). For example, if the state is ENABLED, the event carries
            // false.
            SwitchOnOff2FABottomSheet(
                title = content.bottomSheetTitle,
                description = content.bottomSheetDescription,
                isDisabled = false,
                isLoading = content.isMainButtonLoading,
                onMainButtonClick = { onNewEvent(FlagBottomSheetEvent.SwitchOnOrOffClick(false)) },
                onCloseClick = onCloseClick
            )
        }

        MfaState.DISABLED -> {
            // Mirror of the ENABLED branch: isDisabled is true, and the main button sends
            // SwitchOnOrOffClick(true).
            SwitchOnOff2FABottomSheet(
                title = content.bottomSheetTitle,
                description = content.bottomSheetDescription,
                isDisabled = true,
                isLoading = content.isMainButtonLoading,
                onMainButtonClick = { onNewEvent(FlagBottomSheetEvent.SwitchOnOrOffClick(true)) },
                onCloseClick = onCloseClick
            )
        }

        MfaState.LEAD -> {
            // Title and description come from the state, but the button label and image are fixed
            // lead resources. Only onCloseClick is passed, so this sheet never sends a
            // FlagBottomSheetEvent, and isInfoBottomSheet set to true picks the info variant over
            // the error one.
            InfoOrErrorBottomSheet(
                title = content.bottomSheetTitle,
                description = content.bottomSheetDescription,
                buttonLabel = lokaliseString(LocalizationsR.string.flag_lead_button),
                iconRes = R.drawable.flag_lead_image,
                onCloseClick = onCloseClick,
                isInfoBottomSheet = true
            )
        }

        // An empty branch, so a FORCED state draws nothing inside the sheet.
        MfaState.FORCED -> {
        }
    }
}
