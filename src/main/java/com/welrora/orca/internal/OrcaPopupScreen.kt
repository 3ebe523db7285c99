/*
 * Draws bottom-sheet popups in Compose. infoPopup and errorPopup choose the title and top content
 * for a popup model, and the private OrcaPopup passes them to OrcaPopupContent, which lays out
 * image, title, description and buttons. The public OrcaPopup draws the dimmed full-screen
 * backdrop, handles system back and slides the body up from the bottom once it is laid out.
 * OrcaMenuPopup uses the same backdrop for a list of icon-and-text rows, and both sheets use
 * enableVerticalDrag.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

// Lets the popup be dragged downwards; it springs back to its place when released.
private fun Modifier.enableVerticalDrag() = composed {
    // Kept with remember inside composed, so each element using the modifier has its own drag
    // state. The offset lambda reads it during layout, in pixels and rounded, so moving the sheet
    // does not recompose it.
    val offsetY = remember { Animatable(0f) }
    pointerInput(Unit) {
        coroutineScope {
            while (true) {
                // Each loop waits for a finger and stops any running spring-back, so the drag
                // starts from where the sheet is now. It then follows that pointer and, when the
                // drag ends, launches the return to zero.
                val pointerId = awaitPointerEventScope { awaitFirstDown().id }
                offsetY.stop()
                awaitPointerEventScope {
                    verticalDrag(pointerId) { change ->
                        val position = (offsetY.value + change.positionChange().y)
                        launch {
                            // A negative position leaves the offset as it was, so the sheet never
                            // rises above its resting place. Otherwise a position of 6 animates
                            // back to 0, and 25 moves the sheet to 25 px.
                            if (position >= 0.0f) {
                                // Small drags snap back instead of moving the popup.
                                if (position < 10.0f) {
                                    offsetY.animateTo(0.0f)
                                } else {
                                    offsetY.snapTo(position)
                                }
                            }
                        }
                        // Consuming the change keeps parent gesture handlers from also acting on
                        // this drag.
                        change.consume()
                    }
                }
                launch {
                    offsetY.animateTo(0f)
                }
            }
        }
    }.offset { IntOffset(0, offsetY.value.roundToInt()) }
}

@Composable
private fun PopupImage(iconRes: Int) {
    // Shows the drawable centered with a null content description, so accessibility services treat
    // it as decorative.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun PopupAnimation(iconRes: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The int is a raw resource handed to ThemedLottieAnimation.
        ThemedLottieAnimation(raw = iconRes)
    }
}

@Composable
fun infoPopup(
    result: ResultProvider,
    onPrimaryButtonClick: (UxIntent) -> Unit,
    onSecondaryButtonClick: ((UxIntent) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // The title is the model's result text. The top slot depends on the runtime type: a
    // DetailedResultProvider shows an animation from its size, an ErrorDialog shows its icon when
    // it has one, and any other model shows nothing.
    val state = result
    OrcaPopup(
        state,
        onPrimaryClicked = onPrimaryButtonClick,
        onIntentClicked = onSecondaryButtonClick,
        title = {
            Text(
                text = state.result.resolve(),
                modifier = Modifier.testTag("popupTitle"),
                color = OrcaTheme.colors.popup.title,
                style = OrcaTheme.typography.screenTitle,
                lineHeight = 26.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
        },
        message = {
            when (state) {
                is ResultProvider.DetailedResultProvider -> PopupAnimation(state.size)
                is ErrorPresentation.ErrorDialog -> state.icon?.let { Image(painterResource(it), contentDescription = null) }
                is ResultProvider.SimpleResultProvider -> Unit
                else -> Unit
            }
        },
        bottomContent = content,
    )
}

@Composable
fun errorPopup(
    result: Sized,
    onPrimaryButtonClick: (UxIntent) -> Unit,
    onSecondaryButtonClick: ((UxIntent) -> Unit)? = null,
) {
    // count() supplies the drawable resource shown above the text; no title slot is passed, so the
    // description is the only text.
    val state = result
    OrcaPopup(
        state,
        onPrimaryClicked = onPrimaryButtonClick,
        onIntentClicked = onSecondaryButtonClick,
        message = { PopupImage(state.count()) },
    )
}

@Composable
private fun OrcaPopup(
    result: PopupModel,
    onPrimaryClicked: (UxIntent) -> Unit,
    onIntentClicked: ((UxIntent) -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    message: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null
) {
    // A null dismissPopup means back and taps on the backdrop do not dismiss these popups, so the
    // user answers with a button.
    OrcaPopup(
        dismissPopup = null,
        body = {
            OrcaPopupContent(
                result,
                message,
                title,
                bottomContent,
                onPrimaryClicked,
                onIntentClicked,
            )
        }
    )
}

@Composable
private fun OrcaPopupContent(
    result: PopupModel,
    message: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    bottomContent: (@Composable () -> Unit)? = null,
    onPrimaryClicked: (UxIntent) -> Unit,
    onIntentClicked: ((UxIntent) -> Unit)?
) {
    // The top corners use the medium spacing as radius, while the bottom corners stay square where
    // the sheet meets the screen's bottom edge.
    val cornerShape = OrcaTheme.layouts.spacingMedium
    Column(
        modifier = Modifier
            .enableVerticalDrag()
            .clip(
                RoundedCornerShape(
                    topStart = cornerShape,
                    topEnd = cornerShape,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(OrcaTheme.colors.popup.background)
            .padding(
                start = OrcaTheme.layouts.spacingLarge,
                end = OrcaTheme.layouts.spacingLarge,
                top = 0.dp,
                bottom = 0.dp
            )
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(40.dp))
        // Only errorPopup passes a Sized model, so this marks the error layout.
        val isError = result is Sized
        // The error layout uses 26 sp lines, a 16 dp gap below the top slot and the title style
        // for the description; other models get 24 sp, 24 dp and the message style.
        val textLineHeight = if (isError) 26.sp else 24.sp
        val middleDpSize = if (isError) 16.dp else 24.dp
        val tag = if (isError) "popupTitle" else "popupMessage"
        val textStyle = if (isError) OrcaTheme.typography.screenTitle else OrcaTheme.typography.screenMessage
        // The top slot is drawn before the title, so the image or animation sits above the text.
        message?.invoke()
        Spacer(modifier = Modifier.height(middleDpSize))
        title?.invoke()
        result.description?.let {
            Text(
                text = StringResources.resolveAnnotatedString(it),
                modifier = Modifier.testTag(tag),
                color = OrcaTheme.colors.popup.body,
                lineHeight = textLineHeight,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
        bottomContent?.let {
            Spacer(modifier = Modifier.height(24.dp))
            it()
        }
        Spacer(modifier = Modifier.height(40.dp))
        primaryButtonIntent(
            intent = result.primaryButtonIntent,
            onClick = onPrimaryClicked
        )
        // Without a secondary intent, a spacer of Dimensions.iconSize takes the button's place;
        // with one but a null onIntentClicked, its click does nothing.
        result.secondaryButtonIntent?.let { secondary ->
            CancelButtonWithIntent(
                secondary,
                onClick = { onIntentClicked?.invoke(it) }
            )
        } ?: Spacer(modifier = Modifier.height(Dimensions.iconSize))
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun OrcaMenuPopup(
    items: List<Pair<TextResource, Int>>,
    onItemClicked: (Int) -> Unit,
    dismissPopup: (() -> Unit)? = null
) {
    // The empty clickableWithoutAnimation on the sheet takes taps on it, so they do not reach the
    // backdrop, whose click would call dismissPopup.
    OrcaPopup(
        dismissPopup,
        body = {
            val cornerShape = OrcaTheme.layouts.spacingMedium
            Column(
                modifier = Modifier
                    .clickableWithoutAnimation { }
                    .enableVerticalDrag()
                    .clip(
                        RoundedCornerShape(
                            topStart = cornerShape,
                            topEnd = cornerShape,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .background(OrcaTheme.colors.popup.background)
                    .padding(
                        start = OrcaTheme.layouts.spacingLarge,
                        end = OrcaTheme.layouts.spacingLarge,
                        top = 0.dp,
                        bottom = 0.dp
                    )
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // Each row reports its index in items and carries the same index in its test tag,
                // so the third row is listItem2.
                items.forEachIndexed { index, item ->
                    TextButton(
                        onClick = rememberThrottledClick { onItemClicked.invoke(index) },
                        modifier = Modifier
                            .testTag("listItem$index")
                            .height(Dimensions.iconSize)
                            .fillMaxWidth()
                    ) {
                        // The colours follow the system dark mode, not OrcaTheme: white in dark
                        // mode, and in light mode black, half transparent for the icon.
                        Icon(
                            painter = painterResource(id = item.second),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = if (isSystemInDarkTheme()) Color.White else Color.Black.copy(alpha = 0.5f)
                        )
                        Spacer(modifier = Modifier.width(32.dp))
                        // Long labels are cut to a single line ending in an ellipsis, and the
                        // weight lets the label take the width left after the icon and spacer.
                        Text(
                            text = item.first.resolve(),
                            modifier = Modifier.weight(1f),
                            color = if (isSystemInDarkTheme()) Color.White else Color.Black,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                            style = OrcaTheme.typography.primaryButton
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OrcaPopup(dismissPopup: (() -> Unit)? = null, body: @Composable () -> Unit) {
    // With a dismiss callback, system back calls it; without one, DisableSystemBack is composed
    // instead.
    if (dismissPopup != null) {
        BackHandler { dismissPopup() }
    } else {
        DisableSystemBack()
    }
    // visible starts false and turns true after the first layout, so AnimatedVisibility sees a
    // change from hidden to shown and plays the slide-in. Starting at true would show the body
    // without any entry animation.
    val visible = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("popup")
            .background(Color.Black.copy(alpha = 0.5f))
            .onGloballyPositioned { visible.value = true }
            .then(Modifier.clickableWithoutAnimation { dismissPopup?.invoke() })
            .then(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer fills the space above the body, pushing the sheet to the bottom of
        // the screen.
        Spacer(modifier = Modifier.weight(1.0f))
        // The body slides in from its own full height below, over 400 ms after a 50 ms delay, and
        // disappears with no exit animation.
        AnimatedVisibility(
            visible = visible.value,
            enter = slideInVertically(tween(400, 50)) { it },
            exit = ExitTransition.None
        ) {
            body()
        }
    }
}
