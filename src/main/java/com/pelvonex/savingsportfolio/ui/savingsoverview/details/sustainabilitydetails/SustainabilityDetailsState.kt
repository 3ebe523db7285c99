/*
 * Holds no data, so this single object is the screen's whole state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails

import com.pelvonex.architecture.rx.mvi.MviState

internal object SustainabilityDetailsState : MviState
