/*
 * Ties the chip read to a Compose screen. One DisposableEffect checks the adapter, enables reader
 * mode and disables it on disposal. It is keyed on both configs and on a count of returns from the
 * settings screen, which a LaunchedEffect opens on each Continue command. findActivity supplies
 * the Activity that the adapter calls need.
 */
package com.welrora.orca.internal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welrora.nfc.ExtraNfcScannerConfig
import com.welrora.nfc.NfcScannerCallback
import com.welrora.nfc.NfcScannerConfig
import com.welrora.nfc.NfcScannerError
import com.welrora.nfc.NfcScannerStep
import com.welrora.nfc.internal.NfcComponent
import com.welrora.nfc.internal.NfcTagReaderParams
import com.welrora.sdk.R
import kotlinx.coroutines.flow.Flow

/**
 * Reads the document's chip while the screen is shown: the activity's NFC reader mode hands tags
 * to a reader for [config] (restarted when [extraConfig] changes), which reports to [context].
 * A missing or disabled NFC is reported to [context] as an error; a Continue from [flow] opens
 * the NFC settings, and the reader starts again on return.
 */
@Composable
internal fun NfcScannerScreen(
    state: NfcScanState,
    config: NfcScannerConfig,
    extraConfig: ExtraNfcScannerConfig,
    context: NfcScannerCallback,
    flow: Flow<FlowStepCommand>,
    handleEvents: (NfcScannerEvent) -> Unit,
) {
    // System back and the cancel button below both send the same Back event.
    BackHandler { handleEvents(NfcScannerEvent.Back) }
    // Counts returns from the NFC settings screen. Because it keys the DisposableEffect below,
    // each increment disposes the reader and re-runs the adapter check, for example after the user
    // turns NFC on.
    var attempt by remember { mutableIntStateOf(0) }
    // The result code is ignored, so any return from settings counts as a new attempt, even if NFC
    // is still off.
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        attempt++
    }
    // Keyed on the flow, so a new flow instance cancels the old collection and starts a new one.
    // Commands other than Continue are ignored.
    LaunchedEffect(flow) {
        flow.collect {
            if (it is FlowStepCommand.Continue) settingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
        }
    }
    val activity = LocalContext.current.findActivity()
    DisposableEffect(config, extraConfig, attempt) {
        // getDefaultAdapter returns null on a device without NFC hardware.
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        when {
            // In both error branches, no reader is built and no step is reported.
            adapter == null -> context.onError(NfcScannerError.NFC_NOT_SUPPORTED)
            !adapter.isEnabled -> context.onError(NfcScannerError.NFC_NOT_ENABLED)
            else -> {
                // A new tag reader is built each time the effect runs, bound to the current
                // activity, config and callback.
                val reader = NfcComponent.builder()
                    .nfcTagReaderParams(NfcTagReaderParams(activity, config, context))
                    .build()
                    .nfcTagReader()
                // Polls only NFC-A and NFC-B tags, and skips both the platform's NDEF probing and
                // its sounds. No extras bundle is passed.
                adapter.enableReaderMode(
                    activity,
                    reader,
                    NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                    null
                )
                // Reported only after reader mode is on, so LOOKING_FOR_DOCUMENT means tags can
                // now reach the reader.
                context.onStep(NfcScannerStep.LOOKING_FOR_DOCUMENT)
            }
        }
        onDispose {
            // Runs before each restart and when the screen leaves composition. The call is skipped
            // when there is no adapter or when it is off at that moment.
            if (adapter?.isEnabled == true) adapter.disableReaderMode(activity)
        }
    }

    OrcaScaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))
            NfcScannerComposables.iconComposable()
            Spacer(Modifier.height(24.dp))
            Text(
                text = resolve(
                    TextResource.StringRef(
                        if (state is NfcScanState.Success) R.string.orca_nfc_scan_done else R.string.orca_nfc_scan_hold
                    )
                ),
                modifier = Modifier.prefixedTag("messageView"),
                color = OrcaTheme.colors.nfcScanner.text,
                textAlign = TextAlign.Center,
                style = OrcaTheme.typography.nfcScannerInstructionText,
            )
            Spacer(Modifier.weight(1f))
            CancelButtonWithText(text = resolve(TextResource.StringRef(R.string.g7))) {
                handleEvents(NfcScannerEvent.Back)
            }
        }
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity; for example, a
 * theme wrapper around the activity takes one step. Any other context ends in error(), which
 * throws IllegalStateException.
 */
private tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> error("The NFC scanner needs an activity")
}
