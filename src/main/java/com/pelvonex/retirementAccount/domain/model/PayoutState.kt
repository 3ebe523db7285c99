/*
 * Payout action states: hidden, three enabled variants, or disabled while in progress, for
 * insufficient funds, or during a deposit.
 */
package com.pelvonex.retirementAccount.domain.model

enum class PayoutState : ManageConfigurationItemState {
  HIDDEN,
  ENABLED_WITHDRAWAL,
  ENABLED_RETURN,
  ENABLED_CONTACT_SUPPORT,
  DISABLED_IN_PROGRESS,
  DISABLED_INSUFFICIENT_FUNDS,
  DISABLED_DEPOSIT_IN_PROGRESS
}
