package com.pelvonex.xmobile2.common.app.leakcanary

import android.content.Context

/**
 * Callers use install through the companion; the Context goes unused.
 */
class LeakCanaryImpl {
    companion object {
        // Intentionally a no-op: leak detection is not installed.
        fun install(context: Context) {
        }
    }
}
