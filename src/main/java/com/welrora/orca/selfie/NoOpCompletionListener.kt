/*
 * Implements the product completion callback by ignoring every result it receives.
 */
package com.welrora.orca.selfie

import com.welrora.kyc.Attachment
import com.welrora.orca.core.OnProductCompleted

internal object NoOpCompletionListener : OnProductCompleted {
    override fun onResult(result: Result<Any?>) {
        // NoOp
    }
}
