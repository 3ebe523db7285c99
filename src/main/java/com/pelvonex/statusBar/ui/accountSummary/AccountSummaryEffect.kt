/*
 * Base type for effects the account summary MVI model can emit.
 */
package com.pelvonex.statusBar.ui.accountSummary

import com.pelvonex.architecture.rx.mvi.MviEffect

abstract class AccountSummaryEffect : MviEffect
