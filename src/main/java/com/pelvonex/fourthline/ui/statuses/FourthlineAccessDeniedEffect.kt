/*
 * Marker type for access-denied screen effects; it declares no effects.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

interface FourthlineAccessDeniedEffect : MviEffect {
}
