package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.utils.preview.createSlot
import com.pelvonex.designsystem.profit2.utils.preview.previewSlot

/**
 * Each lambda is created once and held in a field, so every caller shares one instance instead of
 * allocating a new lambda on each composition.
 */
internal object ComposableSingletons {

    internal object ContentNotificationKt {
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            ContentNotificationLambda
    }

    internal object DateInputKt {
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier -> DateInputSkeleton(modifier) }
    }

    internal object ElementLogoKt {
        /**
         * Unlike the other entries, this one takes no Modifier, so ElementLogoSkeleton runs with
         * its own default.
         */
        @JvmField
        val lambda1: @Composable () -> Unit =
            { ElementLogoSkeleton() }

        @JvmField
        val lambda2: @Composable (Modifier) -> Unit =
            { modifier -> ElementLogoSkeleton(modifier) }
    }

    internal object ElementNameKt {
        /**
         * Fills the name slot with a fixed 24 by 24 dp preview placeholder.
         */
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier ->
                createSlot(24.dp, 24.dp)
                    .previewSlot()
            }

        @JvmField
        val lambda2: @Composable (Modifier) -> Unit =
            { modifier -> Skeleton(modifier) }
    }

    internal object ElementRowKt {
        /**
         * These run with an ElementRow as receiver, so the body can call its members unqualified.
         */
        @JvmField
        val lambda1: @Composable ElementRow.() -> Unit =
            { Tables("Value_text", "Min: 257.52", "Max: 260.52") }

        @JvmField
        val lambda2: @Composable ElementRow.() -> Unit =
            {
                Drill(
                    "1D:" to "-4,2%",
                    "1T:" to "-3,2%",
                    "1M:" to "10.1%",
                    "3M:" to "12.1%",
                )
            }

        /**
         * Reserves an 84 by 40 dp preview placeholder in the row.
         */
        @JvmField
        val lambda3: @Composable ElementRow.() -> Unit =
            {
                createSlot(84.dp, 40.dp)
                    .previewSlot()
            }

        @JvmField
        val lambda4: @Composable (Modifier) -> Unit =
            { modifier -> elementRowSkeleton(modifier) }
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
