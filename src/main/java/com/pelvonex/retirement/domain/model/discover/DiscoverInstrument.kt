/*
 * One instrument in discover lists; @Parcelize generates the Parcelable code so it can travel in a
 * Bundle.
 */
package com.pelvonex.retirement.domain.model.discover

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverInstrument(
    val id: Int,
    val name: String,
    val description: String,
    val logoUrl: String,
    val assetClass: String,
) : Parcelable
