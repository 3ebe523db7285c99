package com.pelvonex.paymentsNetwork.domain.model.withdrawals

/**
 * A withdrawal method offered besides bank accounts; it carries no data.
 */
object WithdrawalMethods
