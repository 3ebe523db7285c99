/*
 * Declares the single, data-free effect type for the field bottom sheet.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet

import com.pelvonex.architecture.flow.mvi.MviEffect

data object FieldBottomSheetEffect : MviEffect
