/*
 * Thrown by CentralLanguageUseCase when selecting a language exceeds its five-second limit.
 */
package com.pelvonex.centralLanguage.domain.error

class SelectCentralLanguageTimeout : Exception()
