/*
 * Marker effect type that adds no members to MviEffect.
 */
package com.pelvonex.authentication.ui.flagBottomSheet

import com.pelvonex.architecture.flow.mvi.MviEffect

interface FlagBottomSheetEffect : MviEffect
