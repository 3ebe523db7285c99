/*
 * Parcelable sealed type that wraps a display string in one of four variants, so the variant kind
 * is kept with the value when parceled.
 */
package com.pelvonex.designsystem.profit.text

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReturnValue : Parcelable {
    abstract val value: String

    @Parcelize
    data class Default(override val value: String) : ReturnValue()

    @Parcelize
    data class Negative(override val value: String) : ReturnValue()

    @Parcelize
    data class Positive(override val value: String) : ReturnValue()

    @Parcelize
    data class Warning(override val value: String) : ReturnValue()
}
