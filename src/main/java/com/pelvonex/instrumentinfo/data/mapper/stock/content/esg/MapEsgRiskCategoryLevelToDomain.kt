/*
 * Converts the gRPC ESG risk category label into the domain RiskCategoryLevel. A label without a
 * usable category becomes null.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content.esg

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.RiskCategoryLevel
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EsgRiskCategoryLabel

class MapEsgRiskCategoryLevelToDomain @Inject constructor() {
    fun toDomain(level: EsgRiskCategoryLabel): RiskCategoryLevel? {
        return when (level) {
            EsgRiskCategoryLabel.ESG_RISK_CATEGORY_LABEL_NEGLIGIBLE -> RiskCategoryLevel.NEGLIGIBLE
            EsgRiskCategoryLabel.ESG_RISK_CATEGORY_LABEL_LOW -> RiskCategoryLevel.LOW
            EsgRiskCategoryLabel.ESG_RISK_CATEGORY_LABEL_MEDIUM -> RiskCategoryLevel.MEDIUM
            EsgRiskCategoryLabel.ESG_RISK_CATEGORY_LABEL_HIGH -> RiskCategoryLevel.HIGH
            EsgRiskCategoryLabel.ESG_RISK_CATEGORY_LABEL_SEVERE -> RiskCategoryLevel.SEVERE
            // Both the unset label and UNRECOGNIZED map to null. Because the when covers the enum
            // without an else, any label added to the generated enum must get a branch here before
            // the code compiles.
            EsgRiskCategoryLabel.ESG_RISK_CATEGORY_LABEL_NOT_SET,
            EsgRiskCategoryLabel.UNRECOGNIZED -> null
        }
    }
}
