/*
 * Parcelable consent entry with key, text and version; accepted is false unless passed.
 */
package com.pelvonex.registration.register.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentData(
    val key: String,
    val text: String,
    val version: Int,
    val required: Boolean,
    val accepted: Boolean = false
) : Parcelable
