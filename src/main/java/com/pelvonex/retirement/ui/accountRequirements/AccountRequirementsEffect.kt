/*
 * Marks one-off effects of this screen within the MVI effect contract.
 */
package com.pelvonex.retirement.ui.accountRequirements

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface AccountRequirementsEffect : MviEffect
