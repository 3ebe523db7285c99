/*
 * Parcelable pair of name and value strings, so it can travel through Android bundles.
 */
package com.pelvonex.fourthline.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FourthlineBankTransferField(
    val name: String,
    val value: String
) : Parcelable
