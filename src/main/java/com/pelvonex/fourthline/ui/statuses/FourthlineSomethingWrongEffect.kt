/*
 * Marker effect type for the something-wrong screen; it declares no members.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

interface FourthlineSomethingWrongEffect : MviEffect
