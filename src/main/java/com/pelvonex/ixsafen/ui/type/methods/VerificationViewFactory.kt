/*
 * Picks the concrete verification view for a method state. Ixsafen and client-office states branch
 * on their style, while an office state gets OfficeNormalView with no style check.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import com.pelvonex.ixsafen.ui.type.state.ClientOfficeState
import com.pelvonex.ixsafen.ui.type.state.MethodState
import com.pelvonex.ixsafen.ui.type.state.OfficeState
import com.pelvonex.ixsafen.ui.type.state.IxsafenState
import com.pelvonex.ixsafen.ui.type.state.StyleView

internal object VerificationViewFactory {

    fun create(context: Context, method: MethodState): VerificationView {
        // This when has no else branch, so adding a MethodState subtype or StyleView entry stops
        // compilation here until it is handled; for example, a ClientOfficeState with
        // MINIMAL_STYLE yields ClientOfficeMinimalView.
        return when (method) {
            is IxsafenState -> when (method.style) {
                StyleView.PREFERRED_STYLE -> IxsafenPreferredView(context)
                StyleView.NORMAL_STYLE -> IxsafenNormalView(context)
                StyleView.MINIMAL_STYLE -> IxsafenMinimalView(context)
            }
            is ClientOfficeState -> when (method.style) {
                StyleView.PREFERRED_STYLE -> ClientOfficePreferredView(context)
                StyleView.NORMAL_STYLE -> ClientOfficeNormalView(context)
                StyleView.MINIMAL_STYLE -> ClientOfficeMinimalView(context)
            }
            is OfficeState -> OfficeNormalView(context)
        }
    }
}
