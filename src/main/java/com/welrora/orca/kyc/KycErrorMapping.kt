package com.welrora.orca.kyc

import com.welrora.orca.internal.ValidationError2

/**
 * The public error for an error of the identity verification's flows.
 */
internal fun ValidationError2.toKycError(): KycError = when (this) {
    ValidationError2.PopupResource -> Canceled
    is ValidationError2.Unexpected -> Unexpected(message ?: code)
}
