package com.welrora.orca.internal

import com.welrora.sdk.R

internal class ExitConfirmationPresenter(
    exitResource: TextResource = TextResource.MessageFactory.fromRes(
        R.string.s7
    ),
) : PresentationScreen.DialogScreen {

    override val popup: Dialogs = Dialogs.PopupType.Default

    /**
     * The left button carries the exit intent with exitResource, and the right button cancels.
     */
    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        msg = TextResource.MessageFactory.fromRes(
            R.string.e8
        ),
        leftButton = UxIntent.ExitIntent(exitResource),
        rightButton = UxIntent.CancelIntent()
    )

    /**
     * These overrides only forward to the inherited defaults.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun confirm() {
        super.confirm()
    }
}
