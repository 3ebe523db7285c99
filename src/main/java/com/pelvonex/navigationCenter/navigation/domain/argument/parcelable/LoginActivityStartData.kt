/*
 * Parcelable start data holding an optional error code and login, both null by default, and not a
 * WebCommand.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginActivityStartData(
    val errorCode: String? = null,
    val login: String? = null
): Parcelable
