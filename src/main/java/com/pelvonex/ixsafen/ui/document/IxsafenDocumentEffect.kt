/*
 * One-off effects for the document screen: start the capture SDK with a config, or clear the back
 * stack to a target.
 */
package com.pelvonex.ixsafen.ui.document

import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface IxsafenDocumentEffect : MviEffect {
    data class StartIxsafenClassic(val config: IxsafenConfig) : IxsafenDocumentEffect

    data object ClearStackToIxsafenProcessing : IxsafenDocumentEffect
    data object ClearStackToRoot : IxsafenDocumentEffect
}
