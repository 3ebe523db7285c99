/*
 * WebCommand carrying one Long cardId; data-class equality and the parcel depend only on that
 * field.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentsVerifyCard(val cardId: Long) : WebCommand(), Parcelable
