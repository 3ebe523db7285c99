/*
 * Exception whose message is the language's data-class text, showing both id and fallback.
 */
package com.pelvonex.centralLanguage.domain.error

import com.pelvonex.centralLanguage.domain.model.CentralLanguage

class CentralLanguageNotSupported(language: CentralLanguage) : Exception(language.toString())
