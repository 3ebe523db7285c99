/*
 * Collects the violations from an onboarding start, one list per DataViolation group, together
 * with the document data; it is Parcelable so it can be passed between Android components.
 */
package com.pelvonex.eWallet.domain.model.onboardingStart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingStartErrorDetails(
    val personalDataViolationList: List<DataViolation.PersonalDataViolation>,
    val otherDataViolationList: List<DataViolation.OtherDataViolation>,
    val idViolationList: List<DataViolation.IdViolation>,
    val idData: IdData?
) : Parcelable
