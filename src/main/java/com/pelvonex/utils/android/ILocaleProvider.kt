package com.pelvonex.utils.android

import java.util.Locale

/**
 * Provides information about current [Locale].
 *
 * @property locale - Current [Locale].
 * @property countryCode - Country code of current [Locale].
 */
interface ILocaleProvider {
    /**
     * This is the region of the current locale. getIsoCountryCode instead derives a code from the
     * language, so the two can differ.
     */
    val countryCode: String
    /**
     * Implementations may read this on every access rather than caching it.
     */
    val locale: Locale

    /**
     * Maps a language code to the country code of its flag or, otherwise, to a language tag.
     *
     * @param language Language code.
     * @return Country code or language tag.
     */
    fun mapLanguageCode(language: String): String

    /**
     * Return name of [language] written in that language itself.
     *
     * @param language ISO-639-1 language code.
     * @return Name of [language] in that language.
     */
    fun getLanguageDisplayName(language: String): String

    /**
     * Return country code mapped from the current language code.
     *
     * @return Country code.
     */
    fun getIsoCountryCode(): String

    /**
     * Return ISO-639-1 language code.
     *
     * @return ISO-639-1 language code.
     */
    fun getLanguageCode(): String

    /**
     * Return ISO-639-1 code of default language.
     *
     * @return ISO-639-1 code of default language.
     */
    fun getDefaultLanguage(): String
}
