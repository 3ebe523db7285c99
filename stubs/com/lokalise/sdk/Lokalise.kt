// Stand-in for the Lokalise Android SDK's Lokalise (not served): the service that would fetch
// translations over the air. Here the app's bundled strings serve, so nothing is fetched; the
// calls are kept so the app's set-up runs unchanged. Only the members the app calls.
package com.lokalise.sdk

import android.content.Context

object Lokalise {

    fun init(context: Context, sdkToken: String, projectId: String) = Unit

    fun setLocale(language: String) = Unit

    fun updateTranslations() = Unit

    fun setPreRelease(preRelease: Boolean) = Unit
}
