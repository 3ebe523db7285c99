/*
 * Marker type for one-off bank deposit effects; it declares no members.
 */
package com.pelvonex.payments.ui.bankDeposit

import com.pelvonex.architecture.flow.mvi.MviEffect

interface BankDepositEffect : MviEffect
