/*
 * The screen's only MVI state is a single object that carries no data.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineAccountActiveState : MviState
