/*
 * A single memberless object, so the access-denied screen's state never changes.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineAccessDeniedState : MviState
