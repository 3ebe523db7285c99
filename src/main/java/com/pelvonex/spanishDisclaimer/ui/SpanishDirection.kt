/*
 * Builds the navigation directions for the disclaimer screen, putting the expected consent phrase
 * under the "consent" bundle key for action R.id.footerText.
 */
package com.pelvonex.spanishDisclaimer.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.spanishDisclaimer.R
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer

internal class SpanishDirection(disclaimer: SpanishDisclaimer) : NavDirections {
    override val arguments: Bundle = bundleOf("consent" to disclaimer.consent)
    override val actionId = R.id.footerText
}
