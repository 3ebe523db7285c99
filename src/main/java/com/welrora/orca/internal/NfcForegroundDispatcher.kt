package com.welrora.orca.internal

import android.app.PendingIntent
import android.nfc.NfcAdapter
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * NFC foreground dispatcher.
 *
 * While the activity is resumed, NFC tags detected by the system are
 * dispatched to it, which invokes [ComponentActivity.onNewIntent].
 */
@Composable
internal fun NfcForegroundDispatcher() {
    val activity = LocalActivity.current as ComponentActivity
    val adapter = remember(activity) {
        // getDefaultAdapter returns null on devices without NFC, so the adapter stays nullable and
        // every use below is a safe call.
        NfcAdapter.getDefaultAdapter(activity.applicationContext)
    }

    // Disable or enable foreground NFC scanning depending on the apps lifecycle
    LifecycleEventEffect { event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> startForegroundDispatch(activity, adapter)
            // Dispatch is enabled only while resumed; the platform requires it to be disabled
            // again before the activity finishes pausing.
            Lifecycle.Event.ON_PAUSE -> stopForegroundDispatch(adapter, activity)
            else -> {}
        }
    }
    // Dispatch also ends when this dispatcher leaves composition while the activity stays resumed;
    // once paused the platform has already ended it, and disabling then throws IllegalStateException.
    DisposableEffect(activity, adapter) {
        onDispose {
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) stopForegroundDispatch(adapter, activity)
        }
    }
}

/** Calls [onEvent] with every lifecycle event of the current lifecycle owner. */
@Composable
private fun LifecycleEventEffect(onEvent: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent by rememberUpdatedState(onEvent)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

private fun startForegroundDispatch(
    activity: ComponentActivity,
    adapter: NfcAdapter?,
) {
    // FLAG_MUTABLE lets the system add the detected tag's extras to the intent it delivers.
    val pendingIntent =
        PendingIntent.getActivity(activity, 0, activity.intent, PendingIntent.FLAG_MUTABLE)
    // Null filters and tech lists route every detected tag to this activity.
    adapter?.enableForegroundDispatch(activity, pendingIntent, null, null)
}

private fun stopForegroundDispatch(
    adapter: NfcAdapter?,
    activity: ComponentActivity,
) {
    adapter?.disableForegroundDispatch(activity)
}
