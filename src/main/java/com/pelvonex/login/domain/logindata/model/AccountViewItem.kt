/*
 * Parcelable pairing of a server label with the account shown under it.
 */
package com.pelvonex.login.domain.logindata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountViewItem(
    val server: String,
    val account: Account,
) : Parcelable
