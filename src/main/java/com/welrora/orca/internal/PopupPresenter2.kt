/*
 * Presents a popup screen whose state has a fixed title and an exit primary intent. Showing a
 * popup only registers a navigation event that carries the popup type's error.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class PopupPresenter2(

    private val viewNavigator: Observer2,

) : PresentationScreen.PopupScreen {

    override val input: RetryableThrowable = WorkflowError2.Unexpected("not_set")

    override fun showPopup(popupType: PopupInfo.PopupType) {
        // Only the popup type's error is passed on to navigation.
        viewNavigator.register(PopupNavigationEvent(popupType.error))
    }

    /**
     * Built once when the presenter is constructed, so every read returns the same presentation.
     */
    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.D8),
        primary = UxIntent.Exit(),
    )
}
