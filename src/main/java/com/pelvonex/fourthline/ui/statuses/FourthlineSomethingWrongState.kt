/*
 * Stateless singleton MVI state for the error screen, carrying no data.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineSomethingWrongState : MviState
