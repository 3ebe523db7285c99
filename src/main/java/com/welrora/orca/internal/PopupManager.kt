package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Renders the requested popup on top of the current screen.
 *
 * @param inputs requests to show or clear a popup.
 * @param outputs channel to send user interaction results back to the pipeline.
 */
@Composable
internal fun PopupManager(
    inputs: Flow<PopupEffect>,
    outputs: SendChannel<PopupResult>
) {
    // Remembered so the shown popup survives recomposition. Null means nothing is drawn.
    val currentPopup = remember { mutableStateOf<ErrorPresentation?>(null) }

    // Keyed on inputs: a new flow cancels this collection and starts another.
    LaunchedEffect(inputs) {
        inputs.collect { event ->
            currentPopup.value = when (event) {
                is PopupEffect.Clear, is PopupEffect.Close -> null
                is PopupEffect.Show -> {
                    // Showing the popup that is already visible dismisses it instead
                    if (currentPopup.value == event.presentation) {
                        // trySend does not suspend. If the channel cannot take the result right
                        // now, it is dropped.
                        outputs.trySend(PopupResult.Dismissed)
                        // State is left unchanged here, so the popup stays until a Clear event
                        // arrives.
                        currentPopup.value
                    } else {
                        event.presentation
                    }
                }
            }
        }
    }

    val onPrimary: (UxIntent) -> Unit = { intent -> outputs.trySend(PopupResult.Primary(intent)) }
    val onSecondary: (UxIntent) -> Unit = { intent -> outputs.trySend(PopupResult.Secondary(intent)) }

    // ErrorDialog and Detail reuse the info layout. Null and any other presentation render nothing.
    when (val popup = currentPopup.value) {
        is ErrorPresentation.ErrorDialog -> infoPopup(popup, onPrimary, onSecondary)

        is ErrorPresentation.Info -> infoPopup(popup, onPrimary, onSecondary)

        is ErrorPresentation.Detail -> infoPopup(popup, onPrimary, onSecondary)

        else -> Unit
    }
}
