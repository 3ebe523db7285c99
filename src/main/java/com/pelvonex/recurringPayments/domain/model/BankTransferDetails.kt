/*
 * Parcelable title and label pair that can travel through Android bundles.
 */
package com.pelvonex.recurringPayments.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankTransferDetails(
    val title: String,
    val label: String
) : Parcelable
