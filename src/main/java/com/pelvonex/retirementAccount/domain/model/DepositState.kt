/*
 * Deposit action states: hidden, enabled, or disabled by the limit or after a withdrawal.
 */
package com.pelvonex.retirementAccount.domain.model

enum class DepositState : ManageConfigurationItemState {
  HIDDEN,
  ENABLED,
  DISABLED_LIMIT_EXCEEDED,
  DISABLED_AFTER_WITHDRAWAL
}
