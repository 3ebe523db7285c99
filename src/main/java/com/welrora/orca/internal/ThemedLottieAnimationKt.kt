/*
 * Plays a Lottie animation from a raw resource and recolors its layers with theme colors. A
 * composition-level animation state tracks progress. A LaunchedEffect restarts a separate
 * animatable from that progress each time it changes, and the drawn frame comes from the
 * animatable. Four named color slots take the parameters, and ten illustration slots take fixed
 * theme graphic colors. onProgress fires once, the first time the state is playing with nonzero
 * progress.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.*

@Composable fun ThemedLottieAnimation(
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    primary: Color = OrcaTheme.colors.primary,
    secondary: Color = OrcaTheme.colors.accent,
    tertiary: Color = OrcaTheme.colors.accent,
    quaternary: Color = OrcaTheme.colors.graphic.neutral,
    iterations: Int = 1,
    speed: Float = 1.0F,
    spec: LottieClipSpec? = null,
    raw: Int,
    behavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
    onProgress: (Float) -> Unit = {},
    scale: ContentScale = ContentScale.Fit,
) {
    // Ensures the progress callback fires only once
    var playing by remember { mutableStateOf(false) }

    // This animatable is what gets drawn; only the LaunchedEffect below drives it.
    val lottieAnimatable = rememberLottieAnimatable()
    // composition stays null until the raw resource has loaded, and both the state and the
    // animatable take it as nullable.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(raw))
    // Applies isPlaying, restartOnPlay, speed, iterations and the clip spec. Its progress is never
    // drawn directly: it only seeds the animatable and triggers onProgress.
    val animationState = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        restartOnPlay = restartOnPlay,
        speed = speed,
        iterations = iterations,
        clipSpec = spec,
        cancellationBehavior = behavior,
    )
    // Each "**" wildcard matches any depth, so a property applies to content inside any layer with
    // that name. For example, shapes under a layer named "primary" take the primary color. The
    // background and foreground of each illustration kind get the same theme color.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = primary.toArgb(),
            "**",
            "primary",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = secondary.toArgb(),
            "**",
            "secondary",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = tertiary.toArgb(),
            "**",
            "tertiary",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = quaternary.toArgb(),
            "**",
            "quaternary",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.primary.toArgb(),
            "**",
            ".fl-illustration-primary-background",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.primary.toArgb(),
            "**",
            ".fl-illustration-primary-foreground",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.caution.toArgb(),
            "**",
            ".fl-illustration-caution-background",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.caution.toArgb(),
            "**",
            ".fl-illustration-caution-foreground",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.warning.toArgb(),
            "**",
            ".fl-illustration-warning-background",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.warning.toArgb(),
            "**",
            ".fl-illustration-warning-foreground",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.danger.toArgb(),
            "**",
            ".fl-illustration-danger-background",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.danger.toArgb(),
            "**",
            ".fl-illustration-danger-foreground",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.success.toArgb(),
            "**",
            ".fl-illustration-success-background",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = OrcaTheme.colors.graphic.success.toArgb(),
            "**",
            ".fl-illustration-success-foreground",
            "**",
        ),
    )

    // Keyed on progress, so each new progress value cancels the running animate call and starts
    // another from that value. behavior decides whether a cancelled run stops at once or finishes
    // its iteration.
    LaunchedEffect(composition, animationState.progress) {
        lottieAnimatable.animate(
            composition = composition,
            iterations = iterations,
            speed = speed,
            clipSpec = spec,
            initialProgress = animationState.progress,
            cancellationBehavior = behavior,
        )
    }
    // The playing flag is remembered, so once it is set, later recompositions skip the callback
    // for the life of this composable. Frames at progress 0 never trigger it.
    if (animationState.isPlaying && animationState.progress != 0.0F && !playing) {
        onProgress(animationState.progress)
        playing = true
    }
    // Uses the animatable's composition and progress, not the state's, together with the color
    // overrides.
    LottieAnimation(
        composition = lottieAnimatable.composition,
        progress = lottieAnimatable.progress,
        modifier = modifier,
        dynamicProperties = dynamicProperties,
        contentScale = scale,
    )
}
