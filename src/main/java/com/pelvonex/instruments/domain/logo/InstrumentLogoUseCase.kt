package com.pelvonex.instruments.domain.logo

import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import java.util.Locale
import javax.inject.Inject

/**
 * Builds an instrument's logo URL from the remote-config pattern, whose "{{value}}" stands for the
 * instrument name in lower case with its dots as underscores ("ACKB.BE" gives ".../ackb_be.png").
 */
internal class InstrumentLogoUseCase @Inject constructor(
    private val firebaseRepository: IFirebaseRepository,
) : IInstrumentLogoUseCase {

    override fun getLogoUrl(instrumentName: String): String? {
        val pattern = firebaseRepository.getStringValue(LOGO_URL_KEY)
        // No pattern or no name: no logo URL.
        if (pattern.isBlank() || instrumentName.isBlank()) return null
        val value = instrumentName.trim().lowercase(Locale.ROOT).replace('.', '_')
        return pattern.replace(VALUE_PLACEHOLDER, value)
    }

    private companion object {
        const val LOGO_URL_KEY = "instrument_logo_url_android"
        const val VALUE_PLACEHOLDER = "{{value}}"
    }
}
