package com.pelvonex.designsystem.profit2.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews one component on a background, in the light and in the dark theme, grouped under
 * COMPONENT.
 */
@Preview(showBackground = true, group = "COMPONENT", name = "LIGHT", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, group = "COMPONENT", name = "DARK", uiMode = Configuration.UI_MODE_NIGHT_YES)
public annotation class ComponentPreview
