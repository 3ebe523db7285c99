/*
 * Builds a fixed sample list of save items and renders SaveScreen with it inside one stored
 * composable lambda, with no loader and no-op click handlers.
 */
package com.pelvonex.save.ui.save

import androidx.compose.runtime.Composable
import com.pelvonex.save.domain.model.SaveFeatureType
import com.pelvonex.save.domain.model.SaveFeatureTypeRetirementStatus
import com.pelvonex.save.domain.model.SaveSummary
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * Holding the lambda in an object's val means every access returns the same lambda instance.
 */
internal object ComposableSingletonsSaveScreenKt {
    val lambda1: @Composable () -> Unit = @Composable {
        // The list mixes one tile carrying an interest summary, three tiles with a null summary,
        // and the new-products header placed before the IKE and ISA tiles.
        val items = persistentListOf(
            SaveItemType.SummaryOrAdvertisement(
                summary = SaveSummary.InterestSummary(
                    freeFunds = BigDecimal("10.12"),
                    interestAccrued = BigDecimal("51.12"),
                ),
                featureType = SaveFeatureType.Interest,
            ),
            SaveItemType.SummaryOrAdvertisement(
                summary = null,
                featureType = SaveFeatureType.InvestmentPlans(
                    investmentPlanOpened = true,
                ),
            ),
            SaveItemType.NewProductsHeader,
            SaveItemType.SummaryOrAdvertisement(
                summary = null,
                featureType = SaveFeatureType.IKE(
                    saveFeatureTypeRetirementStatus = SaveFeatureTypeRetirementStatus.NotSet,
                ),
            ),
            SaveItemType.SummaryOrAdvertisement(
                summary = null,
                featureType = SaveFeatureType.ISA(
                    saveFeatureTypeRetirementStatus = SaveFeatureTypeRetirementStatus.NotSet,
                ),
            ),
        )

        // Every click callback is empty, so tapping a tile does nothing here.
        SaveScreen(
            saveItems = items,
            showLoader = false,
            onInvestmentPlansClick = {},
            onInterestClick = {},
            onIKEClick = {},
            onISAClick = {},
        )
    }
}
