// Stand-in for the Lokalise Android SDK's LokaliseResources (not served): the resources of a
// context; with no over-the-air strings (see Lokalise) they are the app's own.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources

@Suppress("DEPRECATION")
class LokaliseResources(context: Context) : Resources(
    context.assets,
    context.resources.displayMetrics,
    context.resources.configuration,
)
