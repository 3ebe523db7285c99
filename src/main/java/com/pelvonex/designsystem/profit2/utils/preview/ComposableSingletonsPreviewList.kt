package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPreviewList {
    /**
     * This object and its fields are internal, so only this module can read them.
     */
    val previewLambda1: @Composable () -> Unit = { PreviewList() }

    val previewLambda2: @Composable () -> Unit = { PreviewList() }

    val previewLambda3: @Composable () -> Unit = { PreviewList() }

    val previewLambda4: @Composable () -> Unit = { PreviewList() }

    val previewLambda5: @Composable () -> Unit = { PreviewList() }

    val previewLambda6: @Composable () -> Unit = { PreviewList() }

    val previewLambda7: @Composable () -> Unit = { PreviewList() }

    val previewLambda8: @Composable () -> Unit = { PreviewList() }

    val previewLambda9: @Composable () -> Unit = { PreviewList() }

    val previewLambda10: @Composable () -> Unit = { PreviewList() }

    val previewLambda11: @Composable () -> Unit = { PreviewList() }

    val previewLambda12: @Composable () -> Unit = { PreviewList() }

    val previewLambda13: @Composable () -> Unit = { PreviewList() }

    val previewLambda14: @Composable () -> Unit = { PreviewList() }

    val previewLambda15: @Composable () -> Unit = { PreviewList() }

    val previewLambda16: @Composable () -> Unit = { PreviewList() }

    val previewLambda17: @Composable () -> Unit = { PreviewList() }

    val previewLambda18: @Composable () -> Unit = { PreviewList() }

    val previewLambda19: @Composable () -> Unit = { PreviewList() }

    val previewLambda20: @Composable () -> Unit = { PreviewList() }

    val previewLambda21: @Composable () -> Unit = { PreviewList() }

    val previewLambda22: @Composable () -> Unit = { PreviewList() }

    val previewLambda23: @Composable () -> Unit = { PreviewList() }

    val previewLambda24: @Composable () -> Unit = { PreviewList() }

    val previewLambda25: @Composable () -> Unit = { PreviewList() }

    val previewLambda26: @Composable () -> Unit = { PreviewList() }

    val previewLambda27: @Composable () -> Unit = { PreviewList() }

    val previewLambda28: @Composable () -> Unit = { PreviewList() }

    val previewLambda29: @Composable () -> Unit = { PreviewList() }

    val previewLambda30: @Composable () -> Unit = { PreviewList() }

    val previewLambda31: @Composable () -> Unit = { PreviewList() }

    val previewLambda32: @Composable () -> Unit = { PreviewList() }

    val previewLambda33: @Composable () -> Unit = { PreviewList() }

    val previewLambda34: @Composable () -> Unit = { PreviewList() }

    val previewLambda35: @Composable () -> Unit = { PreviewList() }

    val previewLambda36: @Composable () -> Unit = { PreviewList() }

    val previewLambda37: @Composable () -> Unit = { PreviewList() }

    val previewLambda38: @Composable () -> Unit = { PreviewList() }

    val previewLambda39: @Composable () -> Unit = { PreviewList() }

    val previewLambda40: @Composable () -> Unit = { PreviewList() }

    val previewLambda41: @Composable () -> Unit = { PreviewList() }

    val previewLambda42: @Composable () -> Unit = { PreviewList() }

    val previewLambda43: @Composable () -> Unit = { PreviewList() }

    val previewLambda44: @Composable () -> Unit = { PreviewList() }

    val previewLambda45: @Composable () -> Unit = { PreviewList() }

    val previewLambda46: @Composable () -> Unit = { PreviewList() }

    val previewLambda47: @Composable () -> Unit = { PreviewList() }

    val previewLambda48: @Composable () -> Unit = { PreviewList() }

    val previewLambda49: @Composable () -> Unit = { PreviewList() }

    val previewLambda50: @Composable () -> Unit = { PreviewList() }

    val previewLambda51: @Composable () -> Unit = { PreviewList() }

    val previewLambda52: @Composable () -> Unit = { PreviewList() }

    val previewLambda53: @Composable () -> Unit = { PreviewList() }

    val previewLambda54: @Composable () -> Unit = { PreviewList() }

    val previewLambda55: @Composable () -> Unit = { PreviewList() }

    val previewLambda56: @Composable () -> Unit = { PreviewList() }

    val previewLambda57: @Composable () -> Unit = { PreviewList() }

    val previewLambda58: @Composable () -> Unit = { PreviewList() }

    /**
     * This is the last entry. The numbering runs from 1 to 59 with no gaps.
     */
    val previewLambda59: @Composable () -> Unit = { PreviewList() }
}
