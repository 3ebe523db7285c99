package com.welrora.orca.internal

import com.welrora.orca.internal.PresentationScreen.PopupScreen
import com.welrora.sdk.R

internal class PersonAgePopupPresenter(
    minPersonAgeFactory: () -> Int,
    private val analytics: ScreenStateHolder,
    private val viewNavigator: ViewNavigator,
) : PopupScreen {

    override val input: ScreenId = ScreenId.PersonTooYoung

    /**
     * Built once at construction, so minPersonAgeFactory runs a single time and the title keeps
     * that age.
     */
    override val state = ErrorPresentationFactory.createErrorState(
        iconResId = R.drawable.M0,
        title = MessageFactory.create(R.string.C8, minPersonAgeFactory().toString()),
        primaryButton = PopupAction.ExitIntent(),
    )

    /**
     * popupType is not read. The popup event is logged before navigating to this presenter's
     * screen.
     */
    override fun showPopup(popupType: Popups.PopupType) {
        analytics.log(ScreenStateHolder.Event.PopupShown(input))
        viewNavigator.navigate(NavigationTarget.PopupNavigation(input))
    }
}
