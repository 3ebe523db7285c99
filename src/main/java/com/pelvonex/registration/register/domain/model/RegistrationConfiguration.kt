/*
 * Wraps a single ConfigurationResult in a Parcelable, so the configuration can be written to
 * Android Parcels.
 */
package com.pelvonex.registration.register.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationConfiguration(
    val configurationResult: ConfigurationResult
): Parcelable
