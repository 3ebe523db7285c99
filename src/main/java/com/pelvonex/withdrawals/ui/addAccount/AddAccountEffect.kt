/*
 * The sealed root type for one-off effects in the add-account screen's MVI flow.
 */
package com.pelvonex.withdrawals.ui.addAccount

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface AddAccountEffect : MviEffect
