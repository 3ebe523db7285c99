package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.utils.preview.createSlot
import com.pelvonex.designsystem.profit2.utils.preview.previewSlot

/**
 * Each val is created once with its object, so every reference yields the same lambda instance.
 */
object ComposableSingletonsAvatarKt {
    val lambda1: @Composable (() -> Unit) =
        { AvatarSkeleton() }

    /**
     * Forwards the caller's Modifier, so sizing and placement are set at the call site.
     */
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
     * Same 999.dp by 120.dp slot as lambda1 in ComposableSingletonsActionListItemKt.
     */
    val lambda1: @Composable (() -> Unit) =
        { previewSlot(createSlot(999.dp, 120.dp)) }

    val lambda2: @Composable (Modifier) -> Unit =
        { ActionBoxSkeleton(it) }
}

object ComposableSingletonsActionListItemKt {
    val lambda1: @Composable (() -> Unit) =
        { previewSlot(createSlot(999.dp, 120.dp)) }

    val lambda2: @Composable (Modifier) -> Unit =
        { ActionListItemSkeleton(it) }
}
