/*
 * Three MVI states for loading verification methods: loading, a plain error, or a validation error
 * carrying its message.
 */
package com.pelvonex.onboarding.ui.verification

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * Sealed, so a when over these three cases can be exhaustive without an else branch.
 */
sealed class VerificationMethodsLoaderState : MviState {

    data class ValidationError(val message: String) : VerificationMethodsLoaderState()

    data object Error : VerificationMethodsLoaderState()

    data object Loading : VerificationMethodsLoaderState()
}
