/*
 * Lists the kinds of save feature, each identified by a string key.
 */
package com.pelvonex.save.domain.model

sealed interface SaveFeatureType {

    val key: String

    data object Interest : SaveFeatureType {
        /**
         * A data object's toString() is its name, so this key is "Interest".
         */
        override val key: String = toString()
    }

    data class InvestmentPlans(val investmentPlanOpened: Boolean) : SaveFeatureType {
        /**
         * The generated toString includes the flag, so the two flag values give two keys, such as
         * InvestmentPlans(investmentPlanOpened=true).
         */
        override val key: String = toString()
    }

    data class IKE(val saveFeatureTypeRetirementStatus: SaveFeatureTypeRetirementStatus) : SaveFeatureType {
        /**
         * The key is fixed, so IKE values with different statuses share one key.
         */
        override val key: String = "IKE"
    }

    data class ISA(val saveFeatureTypeRetirementStatus: SaveFeatureTypeRetirementStatus) : SaveFeatureType {
        override val key: String = "ISA"
    }
}
