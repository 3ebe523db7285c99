/*
 * Marker type for the account-active screen's MVI effects; it declares no members.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

internal interface FourthlineAccountActiveEffect : MviEffect
