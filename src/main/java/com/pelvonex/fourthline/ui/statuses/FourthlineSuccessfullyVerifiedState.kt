/*
 * Stateless singleton MVI state for the verified-success screen, carrying no data.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineSuccessfullyVerifiedState : MviState
