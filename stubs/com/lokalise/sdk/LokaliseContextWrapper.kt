// Stand-in for the Lokalise Android SDK's LokaliseContextWrapper (not served): wraps an activity's
// base context; with no over-the-air strings (see Lokalise) its resources are the app's own.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper = LokaliseContextWrapper(context)
    }
}
