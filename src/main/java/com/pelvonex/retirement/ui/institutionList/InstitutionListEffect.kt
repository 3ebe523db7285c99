/*
 * A single data object with no fields, serving as the institution list's MviEffect.
 */
package com.pelvonex.retirement.ui.institutionList

import com.pelvonex.architecture.flow.mvi.MviEffect

internal data object InstitutionListEffect : MviEffect
