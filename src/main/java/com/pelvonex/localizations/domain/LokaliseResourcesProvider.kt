/*
 * Builds Lokalise-backed Resources, pushing the app's current AppCompat locale into the SDK first.
 */
package com.pelvonex.localizations.domain

import javax.inject.Inject
import android.content.Context
import android.content.res.Resources

import androidx.appcompat.app.AppCompatDelegate

import com.lokalise.sdk.LokaliseResources

import javax.inject.Provider

internal class LokaliseResourcesProvider @Inject constructor(
    private val contextProvider: Provider<Context>,
    private val facade: ILokaliseFacade
) {
    private fun applyLocale() {
        // This is the first entry of the app locale list, or null when no app locale has been set.
        // In that case the SDK locale is left unchanged.
        val currentLocales = AppCompatDelegate.getApplicationLocales().get(0)
        currentLocales?.let {
            facade.setLocale(it.language)
        }
    }

    fun getResources(): Resources {
        applyLocale()
        // A fresh Context is taken from the provider on every call, so each call returns a new
        // LokaliseResources instance.
        return LokaliseResources(contextProvider.get())
    }
}
