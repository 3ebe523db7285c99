/*
 * Parcelable WebCommand whose one Boolean field, hastToContinue, drives equality and parcelling.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentityVerification(val hastToContinue: Boolean): WebCommand(), Parcelable
