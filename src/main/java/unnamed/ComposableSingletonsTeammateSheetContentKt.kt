/*
 * Builds a preview of the teammate sheet from fixed sample data: previewSurface hands
 * previewContent to a Material Surface as its content, so the sheet is drawn inside that surface.
 * The file-level suppression lets this code use library declarations that are not normally visible
 * outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContent
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.AvatarType
import io.intercom.android.sdk.models.Header

/**
 * Kotlin object vals are initialized once, so both lambdas are the same instances on every read.
 */
object ComposableSingletonsTeammateSheetContentKt {
    // Sample teammate sheet with a facepile of three initials avatars
    val previewContent: @Composable () -> Unit = {
        TeammateSheetContent(
            Modifier,
            "",
            ExpandedTeamPresenceState(
                "Title",
                listOf(Header.Expanded.Body(Header.Expanded.Style.H1, "Body 1", null)),
                AvatarType.FACEPILE,
                listOf(
                    AvatarWrapper(Avatar.Builder().withInitials("A").build(), false),
                    AvatarWrapper(Avatar.Builder().withInitials("B").build(), false),
                    AvatarWrapper(Avatar.Builder().withInitials("C").build(), false)
                ),
                emptyList(),
                emptyList(),
                false
            )
        )
    }

    /**
     * Reads previewContent when the lambda runs, which is after the object has finished
     * initializing.
     */
    val previewSurface: @Composable () -> Unit = {
        Surface(content = previewContent)
    }
}
