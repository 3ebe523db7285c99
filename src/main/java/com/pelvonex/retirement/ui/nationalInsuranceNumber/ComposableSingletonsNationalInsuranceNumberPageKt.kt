/*
 * Supplies a ready-made composable that renders the page with fixed sample data.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import androidx.compose.runtime.Composable
import com.pelvonex.utils.coroutines.Resource

internal object ComposableSingletonsNationalInsuranceNumberPageKt {

    /**
     * Wraps a success state with no error text, and ignores every event the page sends.
     */
    val composableContent: @Composable () -> Unit = {
        val state = NationalInsuranceNumberState(
            content = Resource.Success(data = Content("QQ123456R", "Enter your NI number", null))
        )
        NationalInsuranceNumberPage(state, onNewEvent = {})
    }
}
