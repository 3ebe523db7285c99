/*
 * Runs the Lokalise startup sequence through the facade.
 */
package com.pelvonex.localizations.domain

import com.pelvonex.localizations.ILokaliseUseCase

import javax.inject.Inject

internal class LokaliseUseCase @Inject constructor(private val facade: ILokaliseFacade) : ILokaliseUseCase {

    /**
     * The SDK is initialized first, then pre-release mode is set, and only then are translations
     * requested.
     */
    override fun initialize() {
        facade.initialize()
        facade.updatePreReleaseMode()
        facade.updateTranslations()
    }
}
