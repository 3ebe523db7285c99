/*
 * Status values read through IMfaStatusRepository and returned by MfaStateUseCase.
 */
package com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus

enum class MfaState {
    FORCED,
    ENABLED,
    DISABLED,
    LEAD
}
