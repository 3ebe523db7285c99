/*
 * Closed set of one-off MVI effects for making a profile public: show a general error alert, with
 * or without also going back.
 */
package com.pelvonex.social.ui.makepublic

import com.pelvonex.architecture.rx.mvi.MviEffect

internal sealed interface MakeProfilePublicEffect : MviEffect {
    data object ShowGeneralErrorAlerter : MakeProfilePublicEffect
    data object ShowGeneralErrorAlerterAndGoBack : MakeProfilePublicEffect
}
