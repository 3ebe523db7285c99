/*
 * Describes one welcome carousel page: header and description text plus an optional image given
 * either as a resource id or as a URL.
 */
package com.pelvonex.welcome.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class WelcomeCarouselItemUiModel(
    val imageRes: Int? = null,
    val header: String,
    val description: String,
    val imageUrl: String? = null
) : Parcelable
