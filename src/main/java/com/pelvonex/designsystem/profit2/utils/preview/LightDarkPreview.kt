/*
 * Meta-annotation that renders a composable preview twice, in night and day modes, grouped under
 * THEME.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Runtime retention keeps the annotation readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(showBackground = true, group = "THEME", name = "DARK-LIGHT", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Preview(showBackground = true, group = "THEME", name = "LIGHT-DARK", uiMode = Configuration.UI_MODE_NIGHT_NO)
public annotation class LightDarkPreview
