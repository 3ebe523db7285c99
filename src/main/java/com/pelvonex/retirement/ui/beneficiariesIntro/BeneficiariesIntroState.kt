/*
 * The screen's only MVI state: one shared object that carries no data.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import com.pelvonex.architecture.flow.mvi.MviState

internal object BeneficiariesIntroState : MviState
