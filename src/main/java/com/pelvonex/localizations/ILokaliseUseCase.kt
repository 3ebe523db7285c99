/*
 * Starts the localization setup through a single entry point.
 */
package com.pelvonex.localizations

interface ILokaliseUseCase {
    fun initialize()
}
