/*
 * Renders the proxy screen from its state: a toolbar whose back icon sends OnBackClick, and a body
 * that is either a full-size loader or an error with retry.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.common.Error
import com.pelvonex.xui.compose.lokaliseString

/**
 * A loader while the flow is routed; an error with a retry when it could not be.
 */
@Composable
internal fun RecurringPaymentsProxyPage(
    state: RecurringPaymentsProxyState,
    onEvent: (RecurringPaymentsProxyEvent) -> Unit,
) {
    // The toolbar stays during loading and error, so back stays reachable.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(lokaliseString(R.string.auto_invest_details_title)),
                leading = ToolbarLeading.createBackIcon { onEvent(RecurringPaymentsProxyEvent.OnBackClick) },
            )
        },
    ) { paddingValues ->
        when (state) {
            // The when lists only Loading and Error. There is no content state, since on success
            // the view model navigates away.
            RecurringPaymentsProxyState.Loading -> Loader(modifier = Modifier.fillMaxSize().padding(paddingValues))
            // Retry sends OnReloadClick; the view model returns to Loading and routes again.
            RecurringPaymentsProxyState.Error -> Error(
                testTag = "RecurringPaymentsProxyError",
                onRetryClick = { onEvent(RecurringPaymentsProxyEvent.OnReloadClick) },
                contentPadding = paddingValues,
            )
        }
    }
}
