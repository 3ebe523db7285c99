/*
 * A KycError case holding a reason string, which is also passed to the KycError constructor.
 */
package com.welrora.orca.kyc

public data class Unexpected(val reason: String) : KycError(reason)
