/*
 * A Compose preview harness: it draws caller content centred in a box at least 128dp tall and
 * measures that content's pixel size on every layout pass. Two checkboxes toggle a full-width
 * modifier and swap the content for a skeleton, and a scrolling column below hosts caller-built
 * variant controls. VariantSelector edits a MutableState through a modal bottom sheet. The
 * remember helpers create state holders once per composition, so selections survive recomposition
 * but later argument changes are ignored.
 */
package com.pelvonex.designsystem.profit.utils.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.componentsnew.SelectInput
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.text.simple
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Defaults to false and is read only in PreviewBox, where it can force the size overlay on even
 * when isSkeleton is false.
 */
private val LocalDebugMode = staticCompositionLocalOf {
  false
}

/**
 * Fallback sizes for rememberSlot when it gets no arguments; with the leading null that makes six
 * choices: None, then 16 to 48.
 */
private val DefaultSlots = listOf(
  SlotSize(16.dp),
  SlotSize(24.dp),
  SlotSize(32.dp),
  SlotSize(40.dp),
  SlotSize(48.dp)
)

/**
 * Test environment for previewing layout.
 *
 * @param content layout preview of your content
 * @param variants build the variants of the preview - variant scope behaves just like the regular composition
 **/
@Composable
fun PreviewBox(
  content: @Composable (PreviewBox.Helper, Modifier) -> Unit,
  variants: @Composable (PreviewBox.Scope) -> Unit,
  isSkeleton: Boolean = false,
  skeleton: @Composable ((Modifier) -> Unit)? = null
): Unit = ThemedContent {
  val defaultScope = remember { DefaultScope }
  val context = LocalContext.current
  // Remembered without keys, so the helper keeps the context from the first composition even if
  // LocalContext later changes.
  val helper = remember {
    DefaultHelper(context)
  }

  // Stays 0x0 until the first layout pass, so the overlay briefly reads W: 0 and H: 0.
  var size by remember {
    mutableStateOf(IntSize(0, 0))
  }
  var matchParent by remember {
    mutableStateOf(false)
  }
  var skeletonOpen by remember {
    mutableStateOf(false)
  }

  Column(
    modifier = Modifier
      .padding(horizontal = AppTheme.dimens.horizontalPadding),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing)
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 128.dp),
      contentAlignment = Alignment.Center
    ) {
      // Wrapping the content in its own Box makes the measured size the content's own, not the
      // 128dp-minimum outer box. Each write to size recomposes the overlay.
      Box(
        modifier = Modifier
          .onGloballyPositioned { layout ->
            size = layout.size
          }
      ) {
        // The same modifier goes to whichever of skeleton or content is drawn, so Match parent
        // affects both.
        val sizeModifier = Modifier.conditional(matchParent) {
          Modifier.fillMaxWidth()
        }
        // The skeleton replaces the content entirely; with no skeleton lambda a plain text
        // placeholder is shown.
        if (skeletonOpen) {
          if (skeleton == null) {
            Text("No skeleton variant.")
          } else {
            skeleton(sizeModifier)
          }
        } else {
          content(
            helper,
            sizeModifier
          )
        }
      }
      // Drawn at the top end of the outer box, so it can overlap wide content.
      if (isSkeleton || LocalDebugMode.current) {
        DebugViews(
          size = size,
          modifier = Modifier
            .align(Alignment.TopEnd)
        )
      }
    }
    Row(
      modifier = Modifier
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top
    ) {
      CheckboxWithLabel(
        text = "Match parent".simple(),
        checked = matchParent,
        onCheckedChange = {
          matchParent = it
        }
      )
      CheckboxWithLabel(
        text = "Skeleton".simple(),
        checked = skeletonOpen,
        onCheckedChange = {
          skeletonOpen = it
        }
      )
    }
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
    ) {
      variants(defaultScope)
    }
  }
}

@Composable
private fun DebugViews(size: IntSize, modifier: Modifier) {
  Column(modifier = modifier) {
    val density = LocalDensity.current
    // Pixels become dp through the current density and are then rounded; for example, 300 px at
    // density 2.0 gives 150.0 dp and shows "W: 150".
    val (width, height) = with(density) {
      size.width.toDp().value.roundToInt() to size.height.toDp().value.roundToInt()
    }
    Text(
      text = "W: $width",
      color = AppTheme.tokensNew.text.secondary,
      style = AppTheme.typography.caption
    )
    Text(
      text = "H: $height",
      color = AppTheme.tokensNew.text.secondary,
      style = AppTheme.typography.caption
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> VariantSelector(
  title: String,
  variants: ImmutableCollection<T>,
  selected: MutableState<T>,
  variantToString: (T) -> String = { it.toString() }
) {
  // Clearing focus before opening the sheet takes focus off any other focused input in the
  // preview.
  val focusManager = LocalFocusManager.current
  val scope = rememberCoroutineScope()
  // Skipping the partial state makes the sheet open straight to full height.
  val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  var showBottomSheet by remember { mutableStateOf(false) }
  val openBottomSheet = {
    showBottomSheet = true
  }
  // The sheet first animates out and is removed from composition only if the hide finished
  // invisible; dropping the flag at once would cut off the animation.
  val closeBottomSheet: () -> Unit = {
    scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
      if (!bottomSheetState.isVisible) {
        showBottomSheet = false
      }
    }
  }

  // Shows only the current selection's label; tapping opens the sheet.
  SelectInput(
    values = persistentListOf(variantToString(selected.value)),
    onClick = {
      focusManager.clearFocus()
      openBottomSheet()
    },
    size = SelectInput.Size.L,
    label = title.simple()
  )
  // The sheet is composed only while the flag is true, and closeBottomSheet is the only code that
  // resets it.
  if (showBottomSheet) {
    ModalBottomSheet(
      onDismissRequest = closeBottomSheet,
      modifier = Modifier
        .padding(top = AppTheme.dimens.sheetTopPadding),
      sheetState = bottomSheetState,
      shape = RoundedCornerShape(
        topStart = AppTheme.dimens.cornerRadius,
        topEnd = AppTheme.dimens.cornerRadius
      ),
      containerColor = AppTheme.tokensNew.background.primary,
      scrimColor = AppTheme.tokensNew.overlay.primary,
      dragHandle = {}
    ) {
      BottomSheet(
        modifier = Modifier
          .padding(bottom = AppTheme.dimens.sheetBottomPadding),
        title = title,
        onClose = closeBottomSheet,
        bodySlot = {
          Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
          ) {
            // Selection is compared with equals, so every item equal to the current value shows as
            // selected. Choosing one writes the state, then closes the sheet.
            variants.forEach { variant ->
              val variantString = variantToString(variant)
              ActionListItem(
                text = variantString,
                selectionItem = ActionListItem.SelectionItem.Radio(
                  selected = variant == selected.value,
                  onSelectedChange = {
                    selected.value = variant
                    closeBottomSheet()
                  }
                ),
                verticalPadding = ActionListItem.Paddings.L,
                horizontalPadding = ActionListItem.Paddings.L
              )
              // Uses equality with the last element, so any item equal to the last one also gets
              // no separator.
              if (variant != variants.last()) {
                SeparatorNew()
              }
            }
          }
        }
      )
    }
  }
}

/**
 * Puts a null entry before the given sizes, or before DefaultSlots when none are given, so the
 * initial selection is always None.
 */
@Composable
fun rememberSlot(vararg size: SlotSize): PreviewBox.Variants<SlotSize?> {
  // The label is width x height in rounded dp, for example 24.dp.slotSize(32.dp) gives "24x32";
  // null gives "None".
  fun slotToString(slot: SlotSize?): String =
    slot?.let { "${it.width.value.roundToInt()}x${it.height.value.roundToInt()}" } ?: "None"

  // The first variant is an empty slot.
  return rememberVariants(
    *(listOf<SlotSize?>(null) + (size.toList().takeIf { it.isNotEmpty() } ?: DefaultSlots)).toTypedArray(),
    variantToString = ::slotToString
  )
}

/**
 * Starts with the first variant selected and throws if none are passed. Because remember has no
 * keys, the list and converter come from the first composition only.
 */
@Composable
fun <T> rememberVariants(
  vararg variants: T,
  variantToString: (T) -> String = { any -> any.toString() }
): PreviewBox.Variants<T> = remember {
  PreviewBox.Variants(
    mutableStateOf(variants.first()),
    variants.toList().toPersistentList(),
    variantToString
  )
}

/**
 * The initial value is read only at first composition; later values passed in are ignored.
 */
@Composable
fun rememberText(initial: String) = remember {
  PreviewBox.TextInput(mutableStateOf(initial))
}

/**
 * Passes the receiver as SlotSize's first argument and the parameter as its second.
 */
fun Dp.slotSize(that: Dp) = SlotSize(this, that)
