package com.welrora.orca.internal

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect

/**
 * What the document scanner screen shows: the camera with its mask while scanning, or the
 * confirmation of a captured page; either may carry an info popup.
 */
internal sealed interface DocumentScannerState {
    val popup: Popup?

    /**
     * The camera is on. [animationRes] plays instead of the mask while set; [footerContent] is an
     * optional text below the footer.
     */
    sealed interface Scanning : DocumentScannerState {
        val title: TextResource
        val subtitle: TextResource
        val description: TextResource?
        val animationRes: Int?
        val isLoading: Boolean
        val mask: VisionScannerMaskState
        val footerContent: TextResource?

        /** Waiting for the document to be placed. */
        data class Idle(
            override val title: TextResource,
            override val subtitle: TextResource,
            override val mask: VisionScannerMaskState,
            override val description: TextResource? = null,
            override val animationRes: Int? = null,
            override val isLoading: Boolean = false,
            override val footerContent: TextResource? = null,
            override val popup: Popup? = null,
        ) : Scanning

        /** The page can be taken with the trigger button. */
        data class Capture(
            override val title: TextResource,
            override val subtitle: TextResource,
            override val mask: VisionScannerMaskState,
            val triggerLabel: TextResource,
            val isTriggerEnabled: Boolean,
            override val description: TextResource? = null,
            override val animationRes: Int? = null,
            override val isLoading: Boolean = false,
            override val footerContent: TextResource? = null,
            override val popup: Popup? = null,
        ) : Scanning

        /** A page was taken and is being checked. */
        data class Preview(
            override val title: TextResource,
            override val subtitle: TextResource,
            override val mask: VisionScannerMaskState,
            override val description: TextResource? = null,
            override val animationRes: Int? = null,
            override val isLoading: Boolean = false,
            override val footerContent: TextResource? = null,
            override val popup: Popup? = null,
        ) : Scanning
    }

    /**
     * The captured page: with an [image] it is shown for review, without one the result is
     * explained with the texts and buttons below.
     */
    data class Confirmation(
        val image: Bitmap?,
        val title: TextResource,
        val description: TextResource,
        val subtitle: TextResource,
        val footer: TextResource,
        val action: TextResource?,
        val primary: TextResource,
        val secondary: TextResource,
        val icon: Int,
        override val popup: Popup? = null,
    ) : DocumentScannerState

    sealed interface Popup {
        /** An info popup listing [items], each an icon and a text. */
        data class Info(
            override val result: TextResource,
            val items: List<Item>,
            override val primaryButtonIntent: UxIntent,
            override val secondaryButtonIntent: UxIntent? = null,
            override val description: TextResource? = null,
        ) : Popup, ResultProvider.SimpleResultProvider {
            data class Item(val icon: Int, val text: TextResource)
        }
    }
}

/**
 * What the user did on the document scanner screen.
 */
internal sealed interface DocumentScannerEvent : UiEvent {
    data object Started : DocumentScannerEvent
    data class PermissionsChanged(val granted: Boolean) : DocumentScannerEvent
    data class PermissionsResult(val result: Map<String, Boolean>) : DocumentScannerEvent
    data class BoundsChanged(val bounds: Rect) : DocumentScannerEvent
    data object Close : DocumentScannerEvent
    data object TakePhoto : DocumentScannerEvent
    data object Gallery : DocumentScannerEvent
    data object Flash : DocumentScannerEvent
    data object Zoom : DocumentScannerEvent
    data class BitmapCaptured(val bitmap: Bitmap) : DocumentScannerEvent
    data object Back : DocumentScannerEvent
    data class PrimaryButtonClick(val intent: UxIntent) : DocumentScannerEvent
    data class SecondaryButtonClick(val intent: UxIntent) : DocumentScannerEvent
}
