/*
 * A single stateless object serves as this screen's only MVI state value.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import com.pelvonex.architecture.flow.mvi.MviState

object NationalInsuranceNumberRequiredState : MviState
