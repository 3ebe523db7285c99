package unnamed

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.OpenMessengerResponse

/**
 * Keeping the preview lambdas as vals on an object lets every recomposition reuse the same lambda
 * instance.
 */
object ComposableSingletonsTeammateSheetContentKt {
    // Sample teammate sheet with a facepile of three initials avatars
    val previewContent: @Composable () -> Unit = {
        TeammateSheetContent(
            teamPresenceUiState = TeamPresenceUiState(
                "Title",
                listOf(Header.Expanded.Body(Header.Expanded.Style.H1, "Body 1")),
                OpenMessengerResponse.AvatarType.FACEPILE,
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
     * The Surface supplies the material background and content colour that the bare content lacks.
     */
    val previewSurface: @Composable () -> Unit = {
        Surface(content = previewContent)
    }
}
