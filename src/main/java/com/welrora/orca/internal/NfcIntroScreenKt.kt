package com.welrora.orca.internal

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

/**
 * Renders from state alone and reports every user action and lifecycle step through onEventSent,
 * without handling any of them itself.
 */
@Composable
fun NfcIntroScreen(
    state: ScreenConfig2,
    flow: Flow<FlowStep2>?,
    onEventSent: (InstructionsEvent) -> Unit,
) {
    val nfcSettingsIntent by lazy { Intent(Settings.ACTION_NFC_SETTINGS) }

    // The result callback ignores the result code, so returning from NFC settings always reports
    // OnPageLoaded, whether or not NFC was turned on.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEventSent(InstructionsEvent.OnPageLoaded)
        }

    // Opens the system NFC settings when the flow asks to continue.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once per entry into composition; a later different
        // flow instance is not collected, and a null flow means settings are never launched.
        flow?.collectEvents {
            when (it) {
                is FlowStep2.FlowStepResult -> Unit
                is FlowStep2.Continue -> launcher.launch(nfcSettingsIntent)
            }
        }
    }

    OrcaScreen(
        id = "nfc_intro",
        title = state.title.resolve(),
        subtitle = state.subtitle.resolve(),
        description = state.description.resolve(),
        graphics = {
            Column {
                HeaderCard(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.header.text.resolve(),
                    icon = state.header.resId,
                ) {
                    onEventSent(InstructionsEvent.OnInstructionsButtonClicked)
                }
                Spacer(Modifier.height(28.dp))
                MainActions(
                    buttonText = state.mainButtonText,
                    labels = state.mainLabels,
                    onPrimaryClick = {
                        onEventSent(InstructionsEvent.OnNextButtonClicked)
                    },
                    onSkipClick = {
                        onEventSent(InstructionsEvent.OnSkipButtonClicked)
                    },
                )
            }
        },
        extraActions = {
            ExtraActions(
                buttonText = state.extraButtonText,
                onEvent = onEventSent
            )
        },
        animationRes = state.animation.resId,
    )

    // The popup exists only while state.popup is non-null; clearing it in state removes it.
    state.popup?.let {
        LearnHowToScanPopup(
            data = it,
            onMainButtonClick = {
                onEventSent(InstructionsEvent.OnInstructionsPopupPrimaryButtonClicked)
            },
            onSkipButtonClick = {
                onEventSent(InstructionsEvent.OnInstructionsPopupSecondaryButtonClicked)
            },
        ) { index, totalItems ->
            onEventSent(InstructionsEvent.OnInstructionViewed(index, totalItems))
        }
    }


    // Runs once after the screen first enters composition: OnDismissed is sent on entry,
    // OnPageUnloaded on leaving, never on recomposition.
    DisposableEffect(Unit) {
        onEventSent(InstructionsEvent.OnDismissed)
        onDispose {
            onEventSent(InstructionsEvent.OnPageUnloaded)
        }
    }

    NfcForegroundDispatcher()
}

@Composable
private fun MainActions(
    buttonText: TextResource,
    labels: ScreenConfig2.Labels,
    onPrimaryClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
        // Tapping this card reports a skip, not a primary action.
        ActionCard(
            modifier = Modifier.fillMaxWidth(),
            text = labels.title.resolve(),
            supportingText = labels.subtitle.resolve(),
        ) {
            onSkipClick()
        }
        PrimaryButton(
            text = buttonText.resolve()
        ) {
            onPrimaryClick()
        }
}

@Composable
private fun ExtraActions(
    buttonText: TextResource,
    onEvent: (InstructionsEvent) -> Unit,
) {
    TextButton(
        text = buttonText.resolve(),
        onClick = {
            onEvent(InstructionsEvent.OnBackButtonClicked)
        },
    )
}
