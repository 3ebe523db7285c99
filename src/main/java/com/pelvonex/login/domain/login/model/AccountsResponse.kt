/*
 * Parcelable holder that pairs a list of displayable account items with an optional ticket string.
 */
package com.pelvonex.login.domain.login.model

import android.os.Parcelable
import com.pelvonex.login.domain.logindata.model.AccountViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountsResponse(
    val accountViewItem: List<AccountViewItem>,
    val tgt: String?,
) : Parcelable
