package com.pelvonex.designsystem.profit.components

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import kotlinx.parcelize.Parcelize

/**
 * What ValueText shows: the value, an optional label above it, an optional subtitle below it and
 * optional additional info beside it.
 */
@Immutable
@Parcelize
data class ValueTextViewState(
    val value: ReturnValue,
    val label: String? = null,
    val subtitle: String? = null,
    val additionalInfo: String? = null,
    val bold: Boolean = false,
    val highlighted: Boolean = false,
    val singleLine: Boolean = false,
) : Parcelable
