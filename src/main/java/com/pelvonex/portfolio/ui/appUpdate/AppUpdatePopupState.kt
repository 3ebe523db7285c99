/*
 * Gives the popup a single state object with no data, so its state never changes.
 */
package com.pelvonex.portfolio.ui.appUpdate

import com.pelvonex.architecture.rx.mvi.MviState

object AppUpdatePopupState : MviState
