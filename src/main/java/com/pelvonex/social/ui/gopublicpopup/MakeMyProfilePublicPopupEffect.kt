/*
 * Defines the three one-off effects the make-profile-public popup can emit; each is an object, so
 * it carries no data.
 */
package com.pelvonex.social.ui.gopublicpopup

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class MakeMyProfilePublicPopupEffect : MviEffect {
    object ShowProfileAlreadyPublicToast : MakeMyProfilePublicPopupEffect()
    object CloseMakeMyProfilePublicBottomSheet : MakeMyProfilePublicPopupEffect()
    object ShowGeneralErrorAlerter : MakeMyProfilePublicPopupEffect()

}
