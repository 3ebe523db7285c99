package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.utils.preview.createSlot
import com.pelvonex.designsystem.profit2.utils.preview.previewSlot

/**
 * Each lambda is created once, when its object is first used, so every caller gets the same
 * instance.
 */
internal object TextInputLambdas {
    val textInputLambda: @Composable ((Modifier) -> Unit) = @Composable { modifier -> TextInputSkeleton(modifier = modifier) }
}

internal object ToggleLambdas {
    val toggleLambda: @Composable ((Modifier) -> Unit) = @Composable { modifier -> ToggleSkeleton(modifier = modifier) }
}

internal object TopbarLambdas {
    // Fixed 24dp preview slot; the passed modifier is not applied
    val topbarLambda1: @Composable ((Modifier) -> Unit) = @Composable { _ ->
        previewSlot(
            slot = createSlot(
                navigationSize = 24.dp,
                actionsSize = 24.dp
                )
            )
    }

    /**
     * Unlike topbarLambda1, this one passes the modifier through to the skeleton.
     */
    val topbarLambda2: @Composable ((Modifier) -> Unit) = @Composable { modifier -> topbarSkeleton(modifier = modifier) }
}

internal object ValueTextLambdas {
    val valueTextLambda: @Composable ((Modifier) -> Unit) = @Composable { modifier -> ValueTextSkeleton(modifier = modifier) }
}

internal object VideoThumbnailLambdas {
    /**
     * videoThumbnailLambda1 and videoThumbnailLambda2 take no Modifier and only call
     * showThumbnailPlaceholder.
     */
    val videoThumbnailLambda1: @Composable (() -> Unit) = @Composable { showThumbnailPlaceholder() }

    val videoThumbnailLambda2: @Composable (() -> Unit) = @Composable { showThumbnailPlaceholder() }

    val videoThumbnailLambda3: @Composable ((Modifier) -> Unit) = @Composable { modifier -> videoThumbnailSkeleton(modifier = modifier) }
}
