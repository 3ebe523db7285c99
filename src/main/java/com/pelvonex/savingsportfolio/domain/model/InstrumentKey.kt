/*
 * Identifies an instrument by quote id, ticker and asset class, and can be both serialized and
 * parcelled.
 */
package com.pelvonex.savingsportfolio.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InstrumentKey(
    val quoteId: Int,
    val ticker: String,
    val assetClassId: Int
) : Parcelable
