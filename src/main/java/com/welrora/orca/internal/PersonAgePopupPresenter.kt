/*
 * Popup for the PersonTooYoung error. Its state is built once at construction: minPersonAgeFactory
 * is called at that point, and its number becomes the argument to string C8. showPopup ignores
 * popupType; it logs a Shown event to analytics and registers the same event with the navigator.
 */
package com.welrora.orca.internal

import com.welrora.orca.internal.PresentationScreen.PopupScreen
import com.welrora.sdk.R

internal class PersonAgePopupPresenter(
    minPersonAgeFactory: () -> Int,
    private val analytics: ScreenStateHolder,
    private val viewNavigator: Observer2,
) : PresentationScreen.PopupScreen {

    override val input: DocumentErrorType = DocumentErrorType.PersonTooYoung

    /**
     * Because this runs at construction, a later change to the minimum age is not reflected in
     * this instance.
     */
    override val state = ErrorPresentationFactory.create(
        iconResId = R.drawable.M0,
        title = TextResource.StringRef(R.string.C8, listOf(minPersonAgeFactory().toString())),
        primary = UxIntent.Exit(),
    )

    override fun showPopup(popupType: PopupInfo.PopupType) {
        analytics.log(ScreenStateHolder.Event.Shown(input))
        viewNavigator.register(PopupEvents.Shown(input))
    }
}
