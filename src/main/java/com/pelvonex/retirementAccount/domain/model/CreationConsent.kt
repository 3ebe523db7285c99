/*
 * Records whether the consent with a given id was accepted, parcelable for passing between Android
 * components.
 */
package com.pelvonex.retirementAccount.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreationConsent(
  val id: String,
  val isAccepted: Boolean
): Parcelable
