/*
 * Marker type for one-off effects of the beneficiaries intro screen.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface BeneficiariesIntroEffect : MviEffect
