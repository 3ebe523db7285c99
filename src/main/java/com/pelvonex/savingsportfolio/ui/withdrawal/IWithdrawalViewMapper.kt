/*
 * Contract for building a WithdrawalState from portfolio figures and order candidates.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import java.math.BigDecimal

internal interface IWithdrawalViewMapper {
  fun map(
    portfolioValue: BigDecimal,
    cashReserved: BigDecimal,
    orderCandidates: List<OrderCandidate>,
    currentState: WithdrawalState,
  ): WithdrawalState

  /**
   * This variant also takes the user's raw input text and currency. Because cachedState is
   * nullable, it may be called with no earlier state.
   */
  fun mapWithInput(
    portfolioValue: BigDecimal,
    cashReserved: BigDecimal,
    input: String,
    orderCandidates: List<OrderCandidate>,
    cashReserveToWithdraw: BigDecimal,
    currency: String,
    cachedState: WithdrawalState?,
  ): WithdrawalState
}
