package com.pelvonex.portfolio.ui.history

import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 *  Base class for the history screen's effects. Custom effect classes will extend this class.
 */

abstract class HistoryEffect : MviEffect
