package com.welrora.orca.internal

import android.graphics.Bitmap
import java.net.URI

/**
 * The proof-of-address confirmation screen: the picked document with its texts, or the enlarged
 * image while [magnification] is set.
 */
internal data class PoaConfirmationState(
    val title: TextResource,
    val document: PoaDocument,
    val supportText: TextResource,
    val noteText: TextResource,
    val continueText: TextResource,
    val reference: TextResource,
    val hintText: TextResource,
    val magnification: Magnification? = null,
) : ScreenState2 {
    sealed interface PoaDocument {
        data class Image(val source: Bitmap) : PoaDocument
        data class Pdf(val source: URI) : PoaDocument
    }
}

/**
 * What the user did on the proof-of-address confirmation screen.
 */
internal sealed interface PoaConfirmationEvent : UiEvent {
    data object Launched : PoaConfirmationEvent
    data object Back : PoaConfirmationEvent
    data object Primary : PoaConfirmationEvent
    data object Secondary : PoaConfirmationEvent
    data class BitmapSelected(val bitmap: Bitmap) : PoaConfirmationEvent
    data object MagnificationClose : PoaConfirmationEvent
}
