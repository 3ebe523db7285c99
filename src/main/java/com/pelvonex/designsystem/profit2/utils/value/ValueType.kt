/*
 * Wraps a string in one of four parcelable data classes, so its kind stays attached to the value
 * when passed through a Parcel.
 */
package com.pelvonex.designsystem.profit2.utils.value

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ValueType : Parcelable {
    /**
     * Every variant stores its string here, so callers can read it without checking the kind.
     */
    abstract val value: String

    @Parcelize
    data class Negative(override val value: String) : ValueType()

    @Parcelize
    data class Positive(override val value: String) : ValueType()

    @Parcelize
    data class Warning(override val value: String) : ValueType()

    @Parcelize
    data class Default(override val value: String) : ValueType()
}
