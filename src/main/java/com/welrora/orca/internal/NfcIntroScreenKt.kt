/*
 * Renders an NFC introduction screen in Compose and reports user actions and lifecycle moments to
 * the caller as InstructionsEvent values through onEventSent. Texts, icons and the animation come
 * from the ScreenConfig2 state and go into introScreenWithAnimation. MainActions and ExtraActions
 * build the button slots. An optional command flow can make the screen open the system NFC
 * settings, and an optional popup appears when the state carries one.
 */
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

@Composable
internal fun NfcIntroScreen(
    state: ScreenConfig2,
    flow: Flow<FlowStepCommand>?,
    onEventSent: (InstructionsEvent) -> Unit,
) {
    // Built by lazy, so the Intent is created only when a Continue command first launches it.
    val nfcSettingsIntent by lazy { Intent(Settings.ACTION_NFC_SETTINGS) }

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored: whatever the user did in NFC settings, coming back sends
            // OnPageLoaded.
            onEventSent(InstructionsEvent.OnPageLoaded.INSTANCE)
        }

    // Opens the system NFC settings when the flow asks to continue.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and lasts while the screen stays composed. With
        // a null flow no command is handled, and FlowStepResult is dropped.
        flow?.collect {
            when (it) {
                is FlowStepCommand.FlowStepResult -> Unit
                is FlowStepCommand.Continue -> launcher.launch(nfcSettingsIntent)
            }
        }
    }

    introScreenWithAnimation(
        screenName = "nfc_intro",
        title = state.title.resolve(),
        subtitle = state.subtitle.resolve(),
        description = state.description.resolve(),
        button = {
            Column {
                // The header card only reports the instructions click and does not open anything
                // itself.
                ActionCard(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.header.text.resolve(),
                    icon = state.header.resId,
                ) {
                    onEventSent(InstructionsEvent.OnInstructionsButtonClicked.INSTANCE)
                }
                Spacer(Modifier.height(28.dp))
                MainActions(
                    buttonText = state.mainButtonText,
                    labels = state.mainLabels,
                    onPrimaryClick = {
                        onEventSent(InstructionsEvent.OnNextButtonClicked.INSTANCE)
                    },
                    onSkipClick = {
                        onEventSent(InstructionsEvent.OnSkipButtonClicked.INSTANCE)
                    },
                )
            }
        },
        secondaryButton = {
            ExtraActions(
                buttonText = state.extraButtonText,
                onEvent = onEventSent
            )
        },
        animationRes = state.animation.resId,
    )

    // Shown only while state.popup is non-null. The trailing callback forwards the index of the
    // viewed instruction with the total count.
    state.popup?.let {
        LearnHowToScanPopup(
            state = it,
            onPrimaryClicked = {
                onEventSent(InstructionsEvent.OnInstructionsPopupPrimaryButtonClicked.INSTANCE)
            },
            onSecondaryClicked = {
                onEventSent(InstructionsEvent.OnInstructionsPopupSecondaryButtonClicked.INSTANCE)
            },
        ) { index, totalItems ->
            onEventSent(InstructionsEvent.OnInstructionViewed(index, totalItems))
        }
    }


    // Runs once when the screen enters composition, sending OnDismissed at that point. onDispose
    // sends OnPageUnloaded when the screen leaves composition.
    DisposableEffect(Unit) {
        onEventSent(InstructionsEvent.OnDismissed.INSTANCE)
        onDispose {
            onEventSent(InstructionsEvent.OnPageUnloaded.INSTANCE)
        }
    }

    NfcForegroundDispatcher()
}

/**
 * Stacks a card whose title and link come from labels, with a tap counting as skip, above the
 * primary button. Both only invoke their callbacks, so the caller picks the events.
 */
@Composable
private fun MainActions(
    buttonText: TextResource,
    labels: ScreenConfig2.Labels,
    onPrimaryClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
        ActionCard(
            modifier = Modifier.fillMaxWidth(),
            text = labels.title.resolve(),
            link = labels.subtitle.resolve(),
        ) {
            onSkipClick()
        }
        primaryButton(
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
    // The cancel button is mapped to OnBackButtonClicked.
    CancelButtonWithText(
        text = buttonText.resolve(),
        onClick = {
            onEvent(InstructionsEvent.OnBackButtonClicked.INSTANCE)
        },
    )
}
