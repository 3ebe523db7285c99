package com.welrora.orca.internal

import com.welrora.sdk.R

internal class PopupPresenter2(

    private val viewNavigator: ViewNavigator,

) : PopupScreen {

    override val input: Popup = WorkflowError2.create()

    override fun showPopup(popupType: PopupType) {
        // Only the popup type's config is passed on to navigation.
        viewNavigator.navigate(PopupNavigationEvent(popupType.config))
    }

    /**
     * This error state's only intent is to exit.
     */
    override val state: ViewState = createErrorState(
        header = TextResource.of(R.string.D8),
        intent = UxIntent.ExitIntent(),
    )
}
