/*
 * Immutable, parcelable value for one welcome carousel slide, with its id, image link and texts.
 */
package com.pelvonex.registration.carousel.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class WelcomeCarouselItem(
    val id: String,
    val imageUrl: String,
    val header: String,
    val description: String
) : Parcelable
