/*
 * Holds an optional URL and an optional integer resource, both nullable, as a Parcelable value.
 */
package com.pelvonex.eWallet.ui.common.classes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Logo(val url: String?, val res: Int?) : Parcelable
