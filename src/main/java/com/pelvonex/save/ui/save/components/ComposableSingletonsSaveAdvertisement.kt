package com.pelvonex.save.ui.save.components

import androidx.compose.runtime.Composable
import com.pelvonex.save.R

// File: com/pelvonex/save/ui/save/components/ComposableSingletonsSaveAdvertisement.kt
val advertisementLambda: @Composable () -> Unit = {
        SaveAdvertisement(
            title = "Bonds",
            subtitle = "Get up to 5% fixed return, by investing in top-tier corporate or government bonds.",
            imageRes = R.drawable.saveDrawable,
            onClick = {},
        )
    }
