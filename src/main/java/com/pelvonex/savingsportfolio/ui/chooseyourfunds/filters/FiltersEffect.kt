/*
 * Sealed MVI effect type for the filters screen, with no subtypes declared.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface FiltersEffect : MviEffect
