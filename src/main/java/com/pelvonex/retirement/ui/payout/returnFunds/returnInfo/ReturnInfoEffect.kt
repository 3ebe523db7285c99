/*
 * Empty marker interface that ties this screen's effects to MviEffect.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import com.pelvonex.architecture.flow.mvi.MviEffect

interface ReturnInfoEffect : MviEffect
