/*
 * Returns true for volume info exactly when the asset class reports itself as cash.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.instruments.domain.base.model.AssetClass

internal class ShouldShowVolumeInfo {

    operator fun invoke(assetClass: AssetClass): Boolean =
        assetClass.isCash()
}
