package com.pelvonex.onboarding.domain.model.verification

/**
 * Model for holding response from [IActivationMethodsRepository.getActivationMethods] method
 */
data class ActivationMethods(
    val operationStatus: OperationStatus,
    val message: String,
    val methods: List<VerificationMethod>
)
