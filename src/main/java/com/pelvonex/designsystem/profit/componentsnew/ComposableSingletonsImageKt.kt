package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.icons.ProfitIcons

internal object ComposableSingletonsImageKt {
    /**
     * Takes no argument beyond Composer and Int, so it always renders a size-M LoaderNew.
     */
    val `lambda-1`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -267374869,
            tracked = false,
            block = @Composable {
                LoaderNew(
                    size = LoaderNew.Size.M,
                    loaderColor = Color.b.g(),
                )
            },
        )

    /**
     * Argument-free content showing the error icon at size M.
     */
    val `lambda-2`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 1227016603,
            tracked = false,
            block = @Composable {
                IconNewWithIcon(
                    icon = ProfitIcons.Error.icon,
                    size = IconNew.Size.M,
                )
            },
        )

    /**
     * Unlike the other two, takes the Modifier as its first argument for ImageSkeleton.
     */
    val `lambda-3`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -1003095938,
            tracked = false,
            block = @Composable { modifier: Modifier -> ImageSkeleton(modifier) },
        )
}
