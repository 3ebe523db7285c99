package com.pelvonex.activation.personal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The name step's configuration: the rules each entered name must match.
 */
@Parcelize
data class NameConfiguration(
    val validationRules: List<ValidationRule>,
) : Parcelable
