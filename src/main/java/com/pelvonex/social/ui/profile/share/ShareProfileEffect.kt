/*
 * One-off effects for profile sharing: request a view capture, or show a general or own-profile
 * error alert.
 */
package com.pelvonex.social.ui.profile.share

import com.pelvonex.architecture.rx.mvi.MviEffect

internal sealed class ShareProfileEffect : MviEffect {
    internal data object Capture : ShareProfileEffect()
    internal data object ShowErrorAlert : ShareProfileEffect()
    internal data object ShowCannotShareMyProfileErrorAlert : ShareProfileEffect()
}
