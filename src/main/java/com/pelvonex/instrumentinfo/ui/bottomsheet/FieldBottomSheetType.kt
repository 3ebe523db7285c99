/*
 * Lists the field explanations the bottom sheet can show; currently there is one.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet

enum class FieldBottomSheetType {
    EBIDTA
}
