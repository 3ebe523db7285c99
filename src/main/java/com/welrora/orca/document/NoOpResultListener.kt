/*
 * Implements OnProductCompleted with a listener that ignores every result.
 */
package com.welrora.orca.document

import com.welrora.orca.core.OnProductCompleted

private object NoOpResultListener : OnProductCompleted {
    override fun onResult(result: Result<Any?>) = Unit
}
