/*
 * Web command for account activation, carrying a title string resource that defaults to
 * R.string.q30.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import androidx.annotation.StringRes
import com.pelvonex.localizations.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivateAccount(@StringRes val titleRes: Int = R.string.q30) : WebCommand()
