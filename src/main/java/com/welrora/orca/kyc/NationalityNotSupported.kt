/*
 * A KycError case with no fields, used as a single shared instance.
 */
package com.welrora.orca.kyc

public data object NationalityNotSupported : KycError()
