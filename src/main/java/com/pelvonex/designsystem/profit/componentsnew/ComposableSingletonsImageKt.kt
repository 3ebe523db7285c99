/*
 * Holds three composable lambdas, built once with this object: a loader, an error icon, and one
 * forwarding a Modifier to ImageSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.icons.ProfitIcons

internal object ComposableSingletonsImageKt {
    /**
     * Takes no argument, so it always renders a size-M LoaderNew.
     */
    val `lambda-1`: @Composable () -> Unit = {
        LoaderNew(
            size = LoaderNew.Size.M,
            backgroundColor = Color.Transparent,
        )
    }

    /**
     * Also takes no argument, so it always draws the error icon at size M.
     */
    val `lambda-2`: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Error.icon,
            size = IconNew.Size.M,
        )
    }

    /**
     * Only this lambda of the three takes a Modifier.
     */
    val `lambda-3`: @Composable (Modifier) -> Unit = { modifier: Modifier -> ImageSkeleton(modifier) }
}
