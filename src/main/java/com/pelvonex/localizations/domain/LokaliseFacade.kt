/*
 * Forwards initialization, locale, translation-update and pre-release calls straight to the static
 * Lokalise SDK.
 */
package com.pelvonex.localizations.domain

import android.app.Application

import com.lokalise.sdk.Lokalise
import com.pelvonex.utils.buildConfig.IIsRelease

import javax.inject.Inject

internal class LokaliseFacade @Inject constructor(
    private val application: Application,
    private val isRelease: IIsRelease,
    private val lokalise: Lokalise
) : ILokaliseFacade {

    override fun initialize() {
        Lokalise.init(
            application,
            "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID"
        )
    }

    override fun setLocale(language: String) {
        Lokalise.setLocale(language)
    }

    override fun updateTranslations() {
        Lokalise.updateTranslations()
    }

    /**
     * Pre-release mode is turned on for non-release builds, so isRelease() returning false gives
     * setPreRelease(true).
     */
    override fun updatePreReleaseMode() {
        Lokalise.setPreRelease(!isRelease())
    }
}
