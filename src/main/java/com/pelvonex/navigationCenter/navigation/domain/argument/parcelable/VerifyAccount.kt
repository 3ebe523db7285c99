/*
 * Web command that carries the string resource id for its title, defaulting to a localized string.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import com.pelvonex.localizations.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyAccount(
    val titleRes: Int = R.string.D30
): WebCommand()
