/*
 * Names the three card limit kinds, parcelable so values survive bundles.
 */
package com.pelvonex.eWallet.domain.model.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CardLimitType : Parcelable {
    IN_STORE,
    ONLINE,
    CASH
}
