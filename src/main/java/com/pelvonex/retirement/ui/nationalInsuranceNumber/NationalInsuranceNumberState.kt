/*
 * Holds the screen's state as one Resource wrapping its content.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

data class NationalInsuranceNumberState(
  val content: Resource<Content>
) : MviState
