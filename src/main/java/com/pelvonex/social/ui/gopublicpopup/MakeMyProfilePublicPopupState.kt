/*
 * The popup's state holds only whether the make-public button is enabled, and that starts as true.
 */
package com.pelvonex.social.ui.gopublicpopup

import com.pelvonex.architecture.rx.mvi.MviState

data class MakeMyProfilePublicPopupState(
    val isMakePublicButtonEnabled: Boolean = true
) : MviState
