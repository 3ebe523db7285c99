/*
 * Provides a preview harness for design-system components: PreviewBox shows one component inside a
 * centred box, with checkboxes that stretch it to full width or swap it for its skeleton, and a
 * scrollable list of controls below it. The remember helpers build state holders that survive
 * recomposition; the preview's content reads that state and the variant controls write it.
 * buildVariantSelector turns such a holder into a select input that opens a bottom sheet of radio
 * items. When debugViews is set or LocalDebugMode is true, the previewed box gets a border and a
 * readout of its measured size in dp.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.componentsnew.SelectInput
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Defaults to false; providing true turns on the debug border and size readout for every
 * PreviewBox below it, even where debugViews is false.
 */
val LocalDebugMode = staticCompositionLocalOf { false }

// Used by rememberSlot when no sizes are passed.
private val defaultSlotSizes =
    listOf(
        SlotSize(16.dp),
        SlotSize(24.dp),
        SlotSize(32.dp),
        SlotSize(40.dp),
        SlotSize(48.dp),
    )

/**
 * Shows the measured box size in dp rather than pixels, so the numbers match the dp values used in
 * layouts.
 */
@Composable
private fun drawDebugViews(
    boxSize: IntSize,
    modifier: Modifier,
) {
    Column(
        modifier,
    ) {
        val density = LocalDensity.current
        // Pixels are divided by the screen density and then rounded, e.g. 301 px at density 2.0 is
        // 150.5 dp, shown as "W: 151".
        val width = with(density) { boxSize.width.toDp() }.value.roundToInt()
        val height = with(density) { boxSize.height.toDp() }.value.roundToInt()
        Text(
            text = "W: $width",
            color = Theme.tokens.onSurfaceStrong.enabled,
            style = Theme.typography.bodySmall,
        )
        Text(
            text = "H: $height",
            color = Theme.tokens.onSurfaceStrong.enabled,
            style = Theme.typography.bodySmall,
        )
    }
}

/**
 * The content lambda receives a helper and the modifier it must apply to its root, since that
 * modifier carries the match-parent and debug behaviour; variants runs in a scope and holds the
 * controls that change the preview state.
 */
@Composable
fun PreviewBox(
    content: @Composable PreviewBox.Helper.(Modifier) -> Unit,
    variants: @Composable PreviewBox.Scope.() -> Unit,
    skeleton: (@Composable (Modifier) -> Unit)? = null,
    debugViews: Boolean = false,
    horizontalPadding: Boolean = true,
) {
    ThemeWrapper {
        ThemedContent {
            Column(
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp3),
            ) {
                val context = LocalContext.current
                // Both are remembered without keys, so the same scope and helper are reused across
                // recompositions; the helper keeps the context from the first composition.
                val defaultScope = remember { DefaultScope }
                val defaultHelper = remember { DefaultHelper(context) }
                // Starts at zero and is only updated by onGloballyPositioned, which is attached
                // only in debug mode, so the readout shows 0 until the first layout pass.
                val boxSize = remember { mutableStateOf(IntSize(0, 0)) }
                val matchParent = remember { mutableStateOf(false) }
                val showSkeleton = remember { mutableStateOf(false) }
                // The minimum height of 128 dp keeps the area from collapsing when the content is
                // small or replaced by the "No skeleton variant." text.
                Box(
                    Modifier
                        .then(
                            when {
                                horizontalPadding -> Modifier.padding(
                                    horizontal = Theme.dimens.dimen16Dp3,
                                )
                                else -> Modifier
                            },
                        )
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 128.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The same modifier goes to the skeleton and to the content, so the debug
                    // border, size tracking and match-parent width apply to whichever one is
                    // shown.
                    val boxModifier =
                        Modifier
                            .then(
                                when {
                                    matchParent.value -> Modifier.fillMaxWidth()
                                    else -> Modifier
                                },
                            )
                            .then(
                                when {
                                    // The border comes before onGloballyPositioned, so the
                                    // reported size is that of the bordered element.
                                    debugViews || LocalDebugMode.current ->
                                        Modifier
                                            .border(
                                                Theme.dimens.dimen1Dp,
                                                Theme.tokens.borderActiveStrong.enabled,
                                            )
                                            .onGloballyPositioned { coordinates ->
                                                boxSize.value = coordinates.size
                                            }
                                    else -> Modifier
                                },
                            )
                    when {
                        // Showing the skeleton takes priority over the content; with no skeleton
                        // given, a placeholder text is shown instead.
                        showSkeleton.value ->
                            if (skeleton != null) {
                                skeleton(boxModifier)
                            } else {
                                Text(
                                    "No skeleton variant.",
                                    color = Theme.tokens.onSurfaceMedium.enabled,
                                )
                            }
                        else ->
                            content(defaultHelper, boxModifier)
                    }
                    if (debugViews || LocalDebugMode.current) {
                        // Drawn after the content inside the same Box, so the readout sits over
                        // the top-right corner of the preview area.
                        drawDebugViews(
                            boxSize.value,
                            Modifier.align(Alignment.TopEnd),
                        )
                    }
                }

                Row(
                    modifier =
                    Modifier
                        .padding(horizontal = Theme.dimens.dimen16Dp3)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    CheckboxWithLabel(
                        text = "Match parent".simple(),
                        checked = matchParent.value,
                        onCheckedChange = { matchParent.value = it },
                    )
                    CheckboxWithLabel(
                        text = "Skeleton".simple(),
                        checked = showSkeleton.value,
                        onCheckedChange = { showSkeleton.value = it },
                    )
                }

                val scrollState = rememberScrollState()
                // The variant controls scroll on their own, while the preview and checkboxes above
                // stay in place.
                Column(
                    Modifier
                        .padding(horizontal = Theme.dimens.dimen16Dp3)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp3),
                ) {
                    variants(defaultScope)
                }
            }
        }
    }
}

/**
 * The slot is drawn at exactly the given width and height, and the fill and border share one
 * rounded shape so their corners line up.
 */
@Composable
fun previewSlot(size: SlotSize) {
    val shape = RoundedCornerShape(Theme.dimens.dimen8Dp)
    Box(
        Modifier.size(
            size.width,
            size.height,
        )
            .background(
                Theme.tokens.surfaceActiveMedium.enabled,
                shape,
            )
            .border(
                Theme.dimens.dimen1Dp,
                Theme.tokens.borderActiveStrong.enabled,
                shape,
            ),
    )
}

/**
 * The value held in isOpen is shown in the input, and picking an item writes the new value back
 * into it, which recomposes any preview that reads it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> buildVariantSelector(
    title: String,
    variants: ImmutableCollection<T>,
    isOpen: MutableState<T>,
    variantToString: (T) -> String = {
        "$it"
    },
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens fully expanded with no half-open state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val isBottomSheetOpen = remember { mutableStateOf(false) }

    val openBottomSheet: () -> Unit = {
        isBottomSheetOpen.value = true
    }
    // The hide animation runs first, and the sheet only leaves composition once it has finished
    // and the sheet is no longer visible; removing it at once would cut the animation off.
    val closeBottomSheet: () -> Unit = {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                isBottomSheetOpen.value = false
            }
        }
    }

    SelectInput(
        values = persistentListOf(
            variantToString(isOpen.value),
        ),
        size = SelectInput.Size.L,
        label = title.simple(),
        onClick = {
            focusManager.clearFocus()
            openBottomSheet()
        },
    )

    if (isBottomSheetOpen.value) {
        ModalBottomSheet(
            onDismissRequest = closeBottomSheet,
            modifier = Modifier
                .padding(
                    top = Theme.dimens.dimen16Dp3,
                ),
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = Theme.dimens.dimen16Dp,
                topEnd = Theme.dimens.dimen16Dp,
            ),
            containerColor = Theme.tokens.background.strong,
            scrimColor = Theme.tokens.miscellaneous.overlay,
            dragHandle = {},
        ) {
            BottomSheet(
                modifier = Modifier
                    .safeContentPadding()
                    .padding(
                        bottom = Theme.dimens.dimen16Dp3,
                    ),
                title = title,
                onClose = closeBottomSheet,
            ) {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                ) {
                    variants.forEach { variant ->
                        ActionListItem(
                            text = variantToString(variant),
                            selectionItem = ActionListItem.SelectionItem.Radio(
                                selected = variant == isOpen.value,
                                onSelectedChange = {
                                    isOpen.value = variant
                                    closeBottomSheet()
                                },
                            ),
                            verticalPadding = ActionListItem.Paddings.L,
                        )

                        // Items are compared by equality, so the last item and any item equal to
                        // it get no separator after them.
                        if (variant != variants.last()) {
                            SeparatorNew()
                        }
                    }
                }
            }
        }
    }
}

/**
 * With no sizes passed, the defaults are used, so rememberSlot() gives None, 16x16 ... 48x48 in
 * the picker only if each default SlotSize has equal width and height; labels are the rounded dp
 * values, e.g. 24.dp by 32.dp shows "24x32".
 */
@Composable
fun rememberSlot(vararg size: SlotSize): PreviewBox.Variants<SlotSize?> {
    fun slotToString(slot: SlotSize?): String =
        slot?.let {
            val width = it.width.value.roundToInt()
            val height = it.height.value.roundToInt()
            "${width}x${height}"
        } ?: "None"

    // The first variant is "no slot".
    val sizes = (listOf<SlotSize?>(null) + (size.toList().ifEmpty { null } ?: defaultSlotSizes)).toTypedArray()
    return rememberVariants(*sizes, label = ::slotToString)
}

/**
 * Remembered without keys, so a different initialText on a later recomposition is ignored and the
 * first value is kept.
 */
@Composable
fun rememberText(
    initialText: String?,
): PreviewBox.TextInput =
    remember {
        PreviewBox.TextInput(
            mutableStateOf(initialText),
        )
    }

/**
 * At least one variant is required, because the first one becomes the initial value; the list and
 * label are also fixed at the first composition.
 */
@Composable
fun <T> rememberVariants(
    vararg variants: T,
    label: (T) -> String = {
        "$it"
    },
): PreviewBox.Variants<T> =
    remember {
        PreviewBox.Variants(
            mutableStateOf(variants.first()),
            variants.toList().toPersistentList(),
            label,
        )
    }

/**
 * Each pair holds a value and its label; the first pair's value is selected initially.
 */
@Composable
fun <T> rememberPairVariants(vararg variants: Pair<T, String>): PreviewBox.Variants<T> =
    remember {
        val kotlinVariant = variants.toList()
        PreviewBox.Variants(
            mutableStateOf(variants.first().first),
            kotlinVariant.map { it.first }.toPersistentList(),
            { key ->
                kotlinVariant.firstOrNull { it.first == key }?.second.orEmpty()
            },
        )
    }

/**
 * The receiver is the width and the argument the height, e.g. 24.dp.createSlot(32.dp) gives a slot
 * 24 dp wide and 32 dp high.
 */
fun Dp.createSlot(
    that: Dp,
): SlotSize = SlotSize(this, that)
