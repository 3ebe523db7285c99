/*
 * Builds the transition used by animated content swaps. The new content fades in with EaseIn while
 * the old content fades out with EaseOut. Both fades and the size change run for 200 ms, so they
 * finish together.
 */
package com.pelvonex.home.ui.component

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The clip = false setting stops content from being clipped to the animating bounds while the
 * container resizes with EaseInOut.
 */
internal fun AnimatedContentTransitionScope<*>.homeFadeInAnimation(): ContentTransform =
    fadeIn(
        animationSpec = tween(
            durationMillis = 200,
            easing = EaseIn,
        ),
    ) togetherWith fadeOut(
        animationSpec = tween(
            durationMillis = 200,
            easing = EaseOut,
        ),
    ) using SizeTransform(clip = false) { _, _ ->
        tween(durationMillis = 200, easing = EaseInOut)
    }
