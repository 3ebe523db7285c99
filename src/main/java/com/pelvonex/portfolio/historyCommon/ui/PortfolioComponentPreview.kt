package com.pelvonex.portfolio.historyCommon.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews one history component on a background, in the light and in the dark theme.
 */
@Preview(showBackground = true, group = "COMPONENT", name = "LIGHT", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, group = "COMPONENT", name = "DARK", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PortfolioComponentPreview
