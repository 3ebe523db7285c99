/*
 * Beneficiaries item state: hidden or enabled, as a ManageConfigurationItemState.
 */
package com.pelvonex.retirementAccount.domain.model

enum class BeneficiariesState: ManageConfigurationItemState {
    HIDDEN,
    ENABLED,
}
