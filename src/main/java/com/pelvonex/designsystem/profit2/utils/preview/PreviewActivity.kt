/*
 * Activity that shows the themed preview content as its Compose UI.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class PreviewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themePreview = ComposableSingletonsPreviewActivityKt.themedPreviewContent

        // Runs after super.onCreate, so the activity is initialised before its content is set.
        setContent(content = themePreview)
    }
}
