/*
 * Describes the exit confirmation dialog: an error presentation with a fixed title, a primary Exit
 * action carrying exitResource and a secondary Cancel action. dismiss and confirm only call the
 * interface defaults.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class ExitConfirmationPresenter(
    exitResource: TextResource = TextResource.StringRef(
        R.string.s7
    ),
) : PresentationScreen.DialogScreen {

    override val popup: PopupInfo = PopupInfo.Default

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(
            R.string.e8
        ),
        primary = UxIntent.Exit(exitResource),
        secondary = UxIntent.Cancel()
    )

    override fun dismiss() {
        super.dismiss()
    }

    override fun confirm() {
        super.confirm()
    }
}
