/*
 * Names the three user actions on the beneficiaries intro screen: no, yes and back. Being sealed
 * keeps `when` exhaustive.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface BeneficiariesIntroEvent : MviEvent {
    data object OnNoClick: BeneficiariesIntroEvent
    data object OnYesClick: BeneficiariesIntroEvent
    data object OnBackClick: BeneficiariesIntroEvent
}
