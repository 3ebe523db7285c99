/*
 * A marker type for one-off effects of the manage bottom sheet.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import com.pelvonex.architecture.flow.mvi.MviEffect

interface ManageBottomSheetEffect : MviEffect
