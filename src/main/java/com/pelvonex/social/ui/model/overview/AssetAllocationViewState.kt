/*
 * Holds one asset class share for display, marked @Immutable for Compose.
 */
package com.pelvonex.social.ui.model.overview

import androidx.compose.runtime.Immutable
import com.pelvonex.social.ui.model.assetclass.AssetClass
import java.math.BigDecimal

@Immutable
data class AssetAllocationViewState(
    val assetClass: AssetClass,
    val percentValue: BigDecimal,
)
