/*
 * Describes one account side of a conversion, with an amount that may be null; Parcelize generates
 * its Parcelable code.
 */
package com.pelvonex.eWallet.domain.model.fx

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class FxRateAccount(val accountId: Int, val currency: String, val amount: BigDecimal?) : Parcelable
