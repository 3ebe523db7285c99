/*
 * Marker interface extending MviEffect for this screen's effects; it adds no members.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import com.pelvonex.architecture.flow.mvi.MviEffect

internal interface ChooseStartOptionEffect : MviEffect
