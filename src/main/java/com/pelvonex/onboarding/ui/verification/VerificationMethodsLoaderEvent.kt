/*
 * User actions sent from the verification-methods loader screen's error pages: confirm, close, or
 * retry loading.
 */
package com.pelvonex.onboarding.ui.verification

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface VerificationMethodsLoaderEvent : MviEvent {
    data object OnOkClick : VerificationMethodsLoaderEvent
    data object OnCloseClick : VerificationMethodsLoaderEvent
    data object OnRefreshButtonClick : VerificationMethodsLoaderEvent
}
