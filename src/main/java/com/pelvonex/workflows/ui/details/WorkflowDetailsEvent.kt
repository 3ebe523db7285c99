package com.pelvonex.workflows.ui.details

import android.net.Uri
import com.pelvonex.architecture.rx.mvi.MviEvent

/**
 * A sealed class hierarchy that represents user interaction events.
 *
 * These events represent the actions that a user can perform within the ui
 * related to the workflows. Each subclass corresponds to a specific user action,
 * such as clicking on a button
 */
sealed class WorkflowDetailsEvent : MviEvent {
    /**
     * Data class representing a click on a video item.
     *
     * @property videoUrl The url of the video that was clicked.
     */
    data class OnVideoClick(val videoUrl: String) : WorkflowDetailsEvent()

    /**
     * Data class representing a click on a button.
     *
     * @property deeplink The deeplink associated with the button that was clicked.
     */
    data class OnButtonClick(val deeplink: Uri) : WorkflowDetailsEvent()

    /**
     * Data object representing a click on the back arrow.
     */
    data object OnBackClick : WorkflowDetailsEvent()

    /**
     * Data object representing the screen becoming visible.
     */
    data object OnScreenVisible : WorkflowDetailsEvent()
}
