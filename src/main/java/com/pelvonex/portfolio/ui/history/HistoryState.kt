/*
 * Defines the history screen's MVI state as a single object with no fields.
 */
package com.pelvonex.portfolio.ui.history

import com.pelvonex.architecture.rx.mvi.MviState

object HistoryState : MviState
