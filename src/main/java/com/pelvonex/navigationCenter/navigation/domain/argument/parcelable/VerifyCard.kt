/*
 * Web command with no arguments; as a data object it has exactly one instance.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object VerifyCard: WebCommand()
