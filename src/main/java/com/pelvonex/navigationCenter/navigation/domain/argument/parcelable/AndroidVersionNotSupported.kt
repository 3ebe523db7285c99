/*
 * Stateless web command singleton. As a data object it gets a readable toString and equality.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object AndroidVersionNotSupported : WebCommand()
