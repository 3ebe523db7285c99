/*
 * Supplies the device's primary configured locale for workflow poll requests, falling back to
 * English.
 */
package com.ixsafen.workflow.internal.workflow

import javax.inject.Inject
import android.content.Context

import androidx.core.os.ConfigurationCompat

import java.util.Locale

internal class WorkflowPollerLocaleProvider @Inject constructor(private val context: Context) {

    /**
     * Takes the first configured locale. Locale.ENGLISH is used when the list is empty or its
     * first entry is null.
     */
    fun getCurrentLocale(): Locale = context.resources.configuration
        .let(ConfigurationCompat::getLocales).let { locales ->
            if (locales.size() > 0) {
                locales.get(0) ?: Locale.ENGLISH
            } else {
                Locale.ENGLISH
            }
        }
}
