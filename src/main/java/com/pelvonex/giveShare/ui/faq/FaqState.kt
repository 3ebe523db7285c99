/*
 * The FAQ screen is either Loading or Content, which holds separate lists for sent and received
 * gifts.
 */
package com.pelvonex.giveShare.ui.faq

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.giveShare.data.model.FaqItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.immutableListOf

@Immutable
sealed interface FaqState : MviState {
    data object Loading : FaqState

    /**
     * Both lists default to empty, so Content() with no arguments is a valid empty state.
     */
    data class Content(
            val sendGiftFaqItems: ImmutableList<FaqItem> = immutableListOf(),
            val receiveGiftFaqItems: ImmutableList<FaqItem> = immutableListOf(),
    ) : FaqState
}
