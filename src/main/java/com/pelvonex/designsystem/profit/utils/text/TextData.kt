/*
 * Parcelable text models: Simple holds plain text, and Tagged adds an underline style (default
 * PRIMARY) and a parseHref flag (default false).
 */
package com.pelvonex.designsystem.profit.utils.text

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class TextData : Parcelable {
    abstract val text: String

    @Parcelize
    data class Simple(override val text: String) : TextData()

    @Parcelize
    data class Tagged(
        override val text: String,
        val underlineStyle: UnderlineStyle = UnderlineStyle.PRIMARY,
        val parseHref: Boolean = false,
    ) : TextData()
}
