/*
 * Parcelable pair of an account number and a server code. Both are required, non-null strings.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomExecutor(
    val accountNumber: String,
    val serverCode: String
) : Parcelable
