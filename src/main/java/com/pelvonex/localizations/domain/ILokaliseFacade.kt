/*
 * Thin wrapper over the Lokalise SDK calls this module needs.
 */
package com.pelvonex.localizations.domain

internal interface ILokaliseFacade {
    fun initialize()
    fun setLocale(language: String)
    fun updateTranslations()
    fun updatePreReleaseMode()
}
