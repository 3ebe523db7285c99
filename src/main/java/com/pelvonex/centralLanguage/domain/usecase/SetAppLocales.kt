/*
 * Sets the app-wide display language by turning a language tag string into a locale list and
 * passing it to AppCompat on the main dispatcher.
 */
package com.pelvonex.centralLanguage.domain.usecase

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.pelvonex.utils.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SetAppLocales @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(language: String) {
        withContext(dispatcherProvider.main) {
            // A comma-separated string such as "en-US,fr" gives two locales, in that order of
            // preference.
            val appLocale = LocaleListCompat.forLanguageTags(language)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }
}
