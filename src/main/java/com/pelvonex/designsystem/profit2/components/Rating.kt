package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebouncedNoRipple
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

interface Rating {

  /**
   * Declaration order sets ordinal and entries order; reordering changes both.
   */
  enum class Type {
    STARS,
    ESG,
  }

  enum class Size {
    SMALL_150,
    SMALL_200,
    SMALL_300,
  }
}

/**
 * Composable for displaying a star rating score (0-5) with optional interactivity and compact mode.
 *
 * Features:
 * - Display rating as a row of rating icons, or as score text with a single icon in compact mode
 * - Multiple size variants for different layout needs (small_150, small_200, small_300)
 * - Icon types: stars (default) and ESG rating icons
 * - Interactive mode: allows clicking stars to set rating value
 * - Static mode: display-only rating
 * - Compact mode: displays score with optional additional info, no icon row
 * - Debounced click handling to prevent rapid taps
 * - Comprehensive preview with size, type, interactive, compact, and additional info combinations
 *
 * Rating Component Structure:
 *
 * Compact layout (horizontalArrangement: spacedBy, verticalAlignment: CenterVertically):
 * - 1x score text
 *   - Single number (0-5)
 *   - Size-dependent typography (bodySmallBold, bodyMediumBold, bodyLargeBold)
 *   - Aligned by baseline when additional info provided
 *   - Color: Theme.tokens.onSurfaceStrong.enabled
 * - 1x icon
 *   - Single rating icon (stars or ESG, based on type parameter)
 *   - Size-dependent
 *   - Color: type dependent, always active
 *     - Stars: Theme.tokens.onSurfaceWarning.enabled
 *     - ESG: Theme.tokens.onSurfaceSuccess.enabled
 * - 0-1x additional information text
 *   - Optional relative information string (shown only when compact = true and additional text provided)
 *   - Size-dependent typography (labelSmallBold for 150/200, bodySmallBold for 300)
 *   - Aligned by baseline, single line with ellipsis
 *   - Color: Theme.tokens.onSurfaceMedium.enabled
 *
 * Default layout (horizontalArrangement: spacedBy):
 * - 5x icon (5 individual rating items)
 *   - Each rating item: rating icon (Star or Globe based on type)
 *   - Size-dependent icon size; size-dependent spacing between items in interactive mode only
 *   - Color: type and state dependent, animated on change
 *     - Stars active: Theme.tokens.onSurfaceWarning.enabled, ESG active: Theme.tokens.onSurfaceSuccess.enabled, inactive: Theme.tokens.surfaceActiveMedium.enabled
 *     - Interactive mode: debounced click reports the selected rate through the callback
 *     - Static mode: read-only
 *
 * @param rate Rating score from 0 to 5 stars. 0 displays no stars filled. In compact mode, displays the score value.
 * @param modifier Modifier for the rating component
 * @param size Rating component size (default: [Rating.Size.SMALL_300])
 * @param type Rating icon type (default: [Rating.Type.STARS])
 * @param compact If true, displays compact mode with only score text and optional additional text (no icon row). Default: false
 * @param additionalText Additional information text displayed at the end when compact = true (e.g., "(based on 100 ratings)"). Optional parameter.
 * @param onRatingChange Optional callback triggered when user selects a new rating in interactive mode (1-5). Clicking the currently selected rating reports 0. Only applicable in default mode.
 *
 * Example usage:
 * ```
 * // Static rating display (read-only)
 * Rating(
 *     rate = 4,
 *     size = Rating.Size.SMALL_300
 * )
 *
 * // Static rating without stars (all inactive)
 * Rating(
 *     rate = 0,
 *     size = Rating.Size.SMALL_200,
 *     type = Rating.Type.ESG
 * )
 *
 * // Interactive rating (user can click stars)
 * Rating(
 *     rate = userRate,
 *     onRatingChange = { newRate -> viewModel.setRate(newRate) }, // Hoist state to ViewModel
 *     size = Rating.Size.SMALL_300,
 *     type = Rating.Type.STARS
 * )
 *
 * // ESG rating
 * Rating(
 *     rate = 3,
 *     size = Rating.Size.SMALL_300,
 *     type = Rating.Type.ESG
 * )
 *
 * // Compact mode (score only with optional additional text)
 * Rating(
 *     rate = 4,
 *     size = Rating.Size.SMALL_150,
 *     compact = true,
 *     additionalText = "(based on 100 ratings)"
 * )
 *
 * // Compact mode without additional text (score only)
 * Rating(
 *     rate = 5,
 *     size = Rating.Size.SMALL_200,
 *     compact = true
 * )
 *
 * // Different sizes
 * Rating(rate = 3, size = Rating.Size.SMALL_150) // compact size
 * Rating(rate = 3, size = Rating.Size.SMALL_200) // medium size
 * Rating(rate = 3, size = Rating.Size.SMALL_300) // largest size
 * ```
 */
@Composable
public fun Rating(
  rate: Int,
  modifier: Modifier = Modifier,
  size: Rating.Size = Rating.Size.SMALL_300,
  type: Rating.Type = Rating.Type.STARS,
  compact: Boolean = false,
  additionalText: String? = null,
  onRatingChange: ((Int) -> Unit)? = null,
) {
  // Compact mode ignores onRatingChange, and the default row ignores additionalText. Each branch
  // receives only the parameters it uses.
  if (compact) {
    RatingCompact(
      rate = rate,
      size = size,
      type = type,
      additionalText = additionalText,
      modifier = modifier,
    )
  } else {
    RatingRow(
      rate = rate,
      size = size,
      type = type,
      modifier = modifier,
      onRatingChange = onRatingChange,
    )
  }
}

@Composable
private fun RatingCompact(
  rate: Int,
  size: Rating.Size,
  type: Rating.Type,
  additionalText: String?,
  modifier: Modifier,
) {
  Row(
    modifier = modifier.testTag("Rating"),
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The score is printed as given, with no clamping, so a rate of 7 shows "7". Baseline
    // alignment applies only when additional text follows, so both texts share a baseline.
    // Otherwise the number is centered vertically.
    Text(
      text = rate.toString(),
      modifier = Modifier
        .then(if (additionalText != null) Modifier.alignByBaseline() else Modifier)
        .testTag("RatingNumber"),
      color = Theme.tokens.onSurfaceStrong.enabled,
      style = getTextStyle(size),
    )

    // The icon is always drawn in the active color, even when rate is 0, because compact mode
    // shows the score as text.
    Icon(
      icon = getTypeIcon(type),
      size = getIconSize(size),
      color = getIconColor(type, isActive = true),
      modifier = Modifier.testTag("RatingIcon"),
    )

    // Null hides the text entirely. A long value is cut to one line with an ellipsis instead of
    // wrapping the row.
    additionalText?.let{ text ->
      Text(
        text = text,
        modifier = Modifier
          .alignByBaseline()
          .testTag("RatingAdditionalInfo"),
        color = Theme.tokens.onSurfaceMedium.enabled,
        style = getAdditionalInfoStyle(size),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }
  }
}

@Composable
private fun RatingRow(
  rate: Int,
  size: Rating.Size,
  type: Rating.Type,
  modifier: Modifier,
  onRatingChange: ((Int) -> Unit)?,
) {
  // Spacing is 0 unless the row is interactive.
  Row(
    modifier = modifier.testTag("Rating"),
    horizontalArrangement = Arrangement.spacedBy(getItemSpacing(size, isInteractive = onRatingChange != null)),
  ) {
    // The count is fixed at 5, so the state calls inside keep the same order across
    // recompositions. An icon is active when index < rate: rate 3 fills indices 0–2. Rate 0 or
    // below fills none, and rate above 5 fills all five.
    repeat(times = 5) { index ->
      val tint = getIconColor(type, isActive = (index < rate))

      // Each of the five icons keeps its own animation state, so a change in rate fades the
      // affected icons between the active and inactive colors instead of switching them at once.
      val tintAnimated by animateColorAsState(
        targetValue = tint,
        label = "iconColorAnim",
      )
      Icon(
        icon = getTypeIcon(type),
        size = getIconSize(size),
        color = tintAnimated,
        modifier = Modifier
          .then(
            if (onRatingChange != null) {
              Modifier.clickableDebouncedNoRipple {
                // The index is 0-based and ratings are 1-based, so tapping the third icon (index
                // 2) yields 3.
                val newRating = index + 1
                // Clicking the selected rating again clears it
                val finalRating = if (rate == newRating) 0 else newRating
                // Only the callback is invoked, and no local state changes. The filled icons
                // update only when the caller passes the new value back as `rate`, so a caller
                // that ignores the callback leaves the row unchanged.
                onRatingChange(finalRating)
              }
            } else {
              Modifier
            }
          )
          .testTag("RatingIcon$index"),
      )
    }
  }
}

/**
 * Skeleton placeholder for [Rating] component.
 *
 * Displays 5 icon skeletons that match the rating icon positions.
 * Used as a loading state placeholder for rating components.
 *
 * @param modifier Modifier for the skeleton component
 */
@Composable
public fun RatingSkeleton(
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.testTag("RatingSkeleton"),
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
  ) {
    // The count matches the five icons of the default row. The spacing here is fixed and does not
    // follow the rating size.
    repeat(5) {
      IconSkeleton()
    }
  }
}

@Preview
@Composable
internal fun RatingPreview() {
  val rate = rememberVariants(*arrayOf(0, 1, 2, 3, 4, 5),
  )
  val size = rememberVariants(*Rating.Size.entries.toTypedArray(),
  )
  val type = rememberVariants(*Rating.Type.entries.toTypedArray(),
  )
  val compact = rememberVariants(*arrayOf<Boolean>(false, true),
  )
  val interactive = rememberVariants(*arrayOf<Boolean>(false, true),
  )
  val additionalText = rememberText("(add. info.)")

  // Interactive variants force STARS, the default layout and no additional text, because those
  // options do not apply to a clickable row.
  PreviewBox(
      content = {
      Rating(
        rate = rate.value,
        modifier = it,
        size = size.value,
        type = (if (interactive.value) null else type.value) ?: Rating.Type.STARS,
        compact = compact.value && !interactive.value,
        additionalText = if (interactive.value) null else additionalText.value,
        onRatingChange = if (interactive.value) {
          // Create and re-use a lambda between recompositions
          remember<(Int) -> Unit>(rate, this) {
            { newRating ->
              rate.value = newRating
              // The toast reports the value after the re-click rule, so tapping the selected icon
              // again shows 0.
              showToast("Selected rate: $newRating")
            }
          }
        } else {
          null
        },
      )
    },
      variants = {
      showVariants("Rate", rate)
      showVariants("Size", size)
      showVariants("Interactive", interactive)
      if (!interactive.value) {
        // The Type and Compact controls are hidden while interactive, since the variant overrides
        // their values.
        showVariants("Type", type)
        showVariants("Compact", compact)
        if (compact.value)
          showTextInput("Additional info", additionalText)
      }
    },
      skeleton = { RatingSkeleton() },
  )
}

@Stable
@Composable
private fun getIconColor(
  type: Rating.Type,
  isActive: Boolean,
) = when {
  isActive -> when(type) {
    Rating.Type.STARS -> Theme.tokens.onSurfaceWarning.enabled
    Rating.Type.ESG -> Theme.tokens.onSurfaceSuccess.enabled
  }
  else -> Theme.tokens.surfaceActiveMedium.enabled
}

@Stable
private fun getTypeIcon(type: Rating.Type): ProfitIcon = when(type) {
  Rating.Type.STARS -> Icons.Star.icon
  Rating.Type.ESG -> Icons.Globe.icon
}

@Stable
private fun getIconSize(size: Rating.Size): Icon.Size = when(size) {
  // Each rating size maps directly to the icon size of the same name.
  Rating.Size.SMALL_150 -> Icon.Size.SMALL_150
  Rating.Size.SMALL_200 -> Icon.Size.SMALL_200
  Rating.Size.SMALL_300 -> Icon.Size.SMALL_300
}

@Stable
private fun getItemSpacing(size: Rating.Size, isInteractive: Boolean) = when {
  // Read-only rows pack their icons with no gap at every size. SMALL_150 has no gap even when
  // interactive.
  !isInteractive -> 0.dp
  else -> when(size) {
    Rating.Size.SMALL_150 -> 0.dp
    Rating.Size.SMALL_200 -> Theme.dimens.dimen2Dp4
    Rating.Size.SMALL_300 -> Theme.dimens.dimen4Dp3
  }
}

@Stable
private fun getTextStyle(size: Rating.Size) = when(size) {
  Rating.Size.SMALL_150 -> Theme.typography.bodySmallBold
  Rating.Size.SMALL_200 -> Theme.typography.bodyMediumBold
  Rating.Size.SMALL_300 -> Theme.typography.bodyLargeBold
}

@Stable
private fun getAdditionalInfoStyle(size: Rating.Size) = when (size) {
  // SMALL_150 and SMALL_200 share the same label style for the additional text. Only SMALL_300
  // uses a larger style.
  Rating.Size.SMALL_150, Rating.Size.SMALL_200 -> Theme.typography.labelSmallBold
  Rating.Size.SMALL_300 -> Theme.typography.bodySmallBold
}
