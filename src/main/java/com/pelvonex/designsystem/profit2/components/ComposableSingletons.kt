/*
 * Holds prebuilt composable lambdas as properties of singleton objects, each wrapping one call to
 * a component skeleton, a preview slot or a thumbnail placeholder. The objects keep no mutable
 * state: each lambda is created once, when its object is initialized, and then shared by every
 * caller. Most (Modifier) -> Unit lambdas pass the modifier on to their skeleton. The ElementRow
 * lambdas have ElementRow as their receiver, so they only run inside an ElementRow scope.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.utils.preview.createSlot
import com.pelvonex.designsystem.profit2.utils.preview.previewSlot

/**
 * Because the lambda lives in an object property, passing it as content reuses the same instance
 * each time.
 */
object ComposableSingletonsAvatarKt {
    /**
     * AvatarSkeleton is called with no arguments, so it runs on whatever defaults it declares.
     */
    val lambda1: @Composable (() -> Unit) =
        { AvatarSkeleton() }

    val lambda2: @Composable (Modifier) -> Unit =
        { AvatarSkeleton(it) }
}

object ComposableSingletonsBadgeKt {
    val lambda1: @Composable (Modifier) -> Unit =
        { BadgeSkeleton(it) }
}

object ComposableSingletonsBadgeDecorativeKt {
    val lambda1: @Composable (Modifier) -> Unit =
        { BadgeDecorativeSkeleton(it) }
}

object ComposableSingletonsBarKt {
    val lambda1: @Composable (Modifier) -> Unit =
        { BarSkeleton(it) }
}

object ComposableSingletonsBlockProductKt {
    val lambda1: @Composable (Modifier) -> Unit =
        { BlockProductSkeleton(it) }
}

object ComposableSingletonsBlockPromoKt {
    val lambda1: @Composable (Modifier) -> Unit =
        { BlockPromoSkeleton(it) }
}

object ComposableSingletonsActionBoxKt {
    /**
     * Shows a fixed preview slot built from 999.dp and 120.dp; ActionListItem's lambda1 repeats
     * the same definition.
     */
    val lambda1: @Composable (() -> Unit) =
        { previewSlot(999.dp.createSlot(120.dp)) }

    val lambda2: @Composable (Modifier) -> Unit =
        { ActionBoxSkeleton(it) }
}

object ComposableSingletonsActionListItemKt {
    val lambda1: @Composable (() -> Unit) =
        { previewSlot(999.dp.createSlot(120.dp)) }

    val lambda2: @Composable (Modifier) -> Unit =
        { ActionListItemSkeleton(it) }
}

internal object ComposableLambdas {

    internal object ContentNotificationKt {
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier -> ContentNotificationSkeleton(modifier) }
    }

    internal object DateInputKt {
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier -> DateInputSkeleton(modifier) }
    }

    internal object ElementLogoKt {
        @JvmField
        val lambda1: @Composable () -> Unit =
            { ElementLogoSkeleton() }

        @JvmField
        val lambda2: @Composable (Modifier) -> Unit =
            { modifier -> ElementLogoSkeleton(modifier) }
    }

    internal object ElementNameKt {
        /**
         * The modifier argument is not used, so the caller always gets the 24 by 24 dp slot.
         */
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier ->
                previewSlot(24.dp.createSlot(24.dp))
            }

        @JvmField
        val lambda2: @Composable (Modifier) -> Unit =
            { modifier -> ElementNameSkeleton(modifier) }
    }

    internal object ElementRowKt {
        @JvmField
        val lambda1: @Composable ElementRow.() -> Unit =
            { minMax("Value_text", "Min: 257.52", "Max: 260.52") }

        @JvmField
        val lambda2: @Composable ElementRow.() -> Unit =
            {
                periods(
                    "1D:" to "-4,2%",
                    "1T:" to "-3,2%",
                    "1M:" to "10.1%",
                    "3M:" to "12.1%",
                )
            }

        @JvmField
        val lambda3: @Composable ElementRow.() -> Unit =
            {
                previewSlot(84.dp.createSlot(40.dp))
            }

        @JvmField
        val lambda4: @Composable (Modifier) -> Unit =
            { modifier -> ElementRowSkeleton(modifier) }
    }

    internal object FlagKt {
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier -> FlagSkeleton(modifier) }
    }

    internal object HelperTextKt {
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier -> HelperTextSkeleton(modifier) }
    }
}

internal object TextInputLambdas {
    val textInputLambda: @Composable ((Modifier) -> Unit) = @Composable { modifier -> TextInputSkeleton(modifier = modifier) }
}

internal object ToggleLambdas {
    val toggleLambda: @Composable ((Modifier) -> Unit) = @Composable { modifier -> ToggleSkeleton(modifier = modifier) }
}

internal object TopbarLambdas {
    // Fixed 24dp preview slot; the passed modifier is not applied
    val topbarLambda1: @Composable ((Modifier) -> Unit) = @Composable { _ ->
        previewSlot(24.dp.createSlot(24.dp))
    }

    val topbarLambda2: @Composable ((Modifier) -> Unit) = @Composable { modifier -> TopbarSkeleton(modifier = modifier) }
}

internal object ValueTextLambdas {
    val valueTextLambda: @Composable ((Modifier) -> Unit) = @Composable { modifier -> ValueTextSkeleton(modifier = modifier) }
}

internal object VideoThumbnailLambdas {
    /**
     * videoThumbnailLambda1 and videoThumbnailLambda2 take no Modifier and only call
     * ThumbnailPlaceholder.
     */
    val videoThumbnailLambda1: @Composable (() -> Unit) = @Composable { ThumbnailPlaceholder() }

    val videoThumbnailLambda2: @Composable (() -> Unit) = @Composable { ThumbnailPlaceholder() }

    /**
     * Unlike the two placeholder lambdas, this one passes the caller's modifier to
     * VideoThumbnailSkeleton.
     */
    val videoThumbnailLambda3: @Composable ((Modifier) -> Unit) = @Composable { modifier -> VideoThumbnailSkeleton(modifier = modifier) }
}
