/*
 * Maps a withdrawal-methods domain value to the UI method; the receiver is ignored and
 * BankTransfer is returned for every input.
 */
package com.pelvonex.withdrawals.ui.common

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalMethods
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.WithdrawalMethod

fun WithdrawalMethods.toWithdrawalMethod(): WithdrawalMethod = WithdrawalMethod.BankTransfer
