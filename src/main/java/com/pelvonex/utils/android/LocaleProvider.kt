package com.pelvonex.utils.android

import java.util.Locale
import javax.inject.Inject

/**
 * Provides information about current [Locale].
 */
class LocaleProvider @Inject constructor(
    private val isoCodeMapper: IIsoCodeMapper
) : ILocaleProvider {

    /**
     * Maps a language code to the country code of its flag, for example English "en"
     * to United Kingdom "gb". Other codes are converted to a language tag.
     */
    override fun mapLanguageCode(language: String): String {
        // Matching is exact and case-sensitive. The "-r" forms are Android resource qualifiers,
        // and both Chinese variants map to "cn". Unlisted codes such as "de" fall through to a
        // language tag, "de".
        return when (language) {
            "en" -> "gb"
            "cs" -> "cz"
            "zh" -> "cn"
            "zh-rCN" -> "cn"
            "zh-rTW" -> "cn"
            "sv" -> "se"
            "sv-rSE" -> "se"
            "es-rES" -> "es"
            "ms-rMY" -> "my"
            "vi" -> "vn"
            "ko" -> "kr"
            "ja" -> "jp"
            "ar" -> "ae"
            "hy" -> "am"
            else -> Locale(language).toLanguageTag()
        }
    }

    /**
     * Return name of [language] written in that language itself.
     *
     * @param language ISO-639-1 language code.
     * @return Name of [language] in that language.
     */
    override fun getLanguageDisplayName(language: String): String {
        @Suppress("DEPRECATION")
        val currentLocale = Locale(language)
        // Using the same locale as the display locale names the language in itself, so "de" gives
        // "Deutsch".
        return currentLocale.getDisplayLanguage(currentLocale)
    }

    /**
     * Return country code mapped from the current language code.
     *
     * @return Country code.
     */
    override fun getIsoCountryCode() = isoCodeMapper.toDataCode(getLanguageCode())

    /**
     * Return ISO-639-1 language code for current locale.
     *
     * @return Language code in ISO format.
     */
    override fun getLanguageCode() = locale.language

    /**
     * Return ISO-639-1 code of default language.
     * Always returns "en".
     *
     * @return ISO-639-1 code of default language.
     */
    override fun getDefaultLanguage() = "en"

    /**
     * Gets current country code for lang and region selector
     *
     * @return Country code.
     */
    override val countryCode: String
        get() = locale.country

    /**
     * Return current [locale].
     */
    override val locale: Locale
        get() = Locale.getDefault()
}
