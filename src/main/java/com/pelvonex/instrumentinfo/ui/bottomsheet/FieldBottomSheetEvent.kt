/*
 * Declares the single, data-free event type for the field bottom sheet.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet

import com.pelvonex.architecture.flow.mvi.MviEvent

data object FieldBottomSheetEvent : MviEvent
