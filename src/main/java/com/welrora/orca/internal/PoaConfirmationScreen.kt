/*
 * Renders the proof-of-address confirmation screen from a state object and reports every user
 * action back as an event. A non-null magnification shows only the zoomed view. Otherwise the
 * confirmation layout gets resolved texts, the document as image or PDF content, and click
 * handlers mapped to events.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color

@Composable
internal fun PoaConfirmationScreen(state: PoaConfirmationState, onEventSent: (PoaConfirmationEvent) -> Unit) {
    // System back is intercepted and sent as an event, rather than left to default back handling.
    BackHandler {
        onEventSent(PoaConfirmationEvent.Back)
    }

    if (state.magnification != null) {
        MagnificationContent(state.magnification, onClose = { onEventSent(PoaConfirmationEvent.MagnificationClose) })
    } else {
        // The highlight color follows the system dark theme and switches between two fixed values
        // when the theme changes.
        PoaConfirmationLayout(
            title = StringResources.resolve(state.title),
            document =
                when (state.document) {
                    is PoaConfirmationState.PoaDocument.Image -> DocumentContent.Image(state.document.source)
                    is PoaConfirmationState.PoaDocument.Pdf -> DocumentContent.Pdf(state.document.source)
                },
            supportText = StringResources.resolve(state.supportText),
            noteText = StringResources.resolve(state.noteText),
            continueText = StringResources.resolve(state.continueText),
            reference = StringResources.resolve(state.reference),
            hintText = StringResources.resolve(state.hintText),
            backgroundHighlightColor = Color(if (isSystemInDarkTheme()) 0xFFC3CDD8 else 0xFF585858),
            onContinueClicked = {
                onEventSent(PoaConfirmationEvent.Primary)
            },
            onRetakeClicked = {
                onEventSent(PoaConfirmationEvent.Secondary)
            },
            onZoomClicked = { _: Bitmap ->
                // Zooming forwards the document's own source, and only for image documents
                if (state.document is PoaConfirmationState.PoaDocument.Image) {
                    onEventSent(PoaConfirmationEvent.BitmapSelected((state.document as PoaConfirmationState.PoaDocument.Image).source))
                }
            }
        )
    }

    // Keyed on Unit, so the Launched event fires once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        onEventSent(PoaConfirmationEvent.Launched)
    }
}
