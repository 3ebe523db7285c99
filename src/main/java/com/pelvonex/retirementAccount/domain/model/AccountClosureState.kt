/*
 * Three states of the account-closure item, as a ManageConfigurationItemState.
 */
package com.pelvonex.retirementAccount.domain.model

enum class AccountClosureState: ManageConfigurationItemState {
    HIDDEN,
    ENABLED,
    DISABLED_NOT_EMPTY_ACCOUNT,
}
