/*
 * A single, data-free effect object for the sustainability sheet.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails

import com.pelvonex.architecture.rx.mvi.MviEffect

internal object SustainabilityDetailsEffect : MviEffect
