/*
 * Root type for side effects that the select-country screen emits through its MVI flow.
 */
package com.pelvonex.fourthline.ui.selectCountry

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed class FourthlineSelectCountryEffect : MviEffect
