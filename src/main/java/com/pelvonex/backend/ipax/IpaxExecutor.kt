/*
 * Parcelable sealed choice between a Custom account number and server code pair and the Default
 * object.
 */
package com.pelvonex.backend.ipax

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface IpaxExecutor : Parcelable {

    @Parcelize
    data class Custom(val accountNumber: String, val serverCode: String) : IpaxExecutor

    @Parcelize
    data object Default : IpaxExecutor
}
