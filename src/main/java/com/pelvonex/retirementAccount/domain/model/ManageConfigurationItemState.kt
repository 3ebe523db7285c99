/*
 * Marker interface with no members, implemented by per-action state enums such as DepositState and
 * PayoutState.
 */
package com.pelvonex.retirementAccount.domain.model

interface ManageConfigurationItemState
