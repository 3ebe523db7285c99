/*
 * Screen content: the office section title and its display-ready steps.
 */
package com.pelvonex.ixsafen.ui.office

import com.pelvonex.ixsafen.ui.office.step.OfficeDetailsStepData

data class OfficeMoreState(val title: String, val steps: List<OfficeDetailsStepData>)
