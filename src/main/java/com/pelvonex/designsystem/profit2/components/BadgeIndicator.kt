/*
 * Defines the options for a circular badge (position, size, tone, content type) and Modifier
 * extensions that draw the badge over a composable's own content. The Type-based addBadgeIndicator
 * picks one overload per content kind. Each overload resolves theme colours, the outer diameter
 * from badgeSize and the inward shift from badgeShift, then calls drawBadgeIndicator. That
 * function measures inside a drawWithCache block. After the content it paints a
 * background-coloured circle, an optional coloured inner circle and an optional painter clipped to
 * the inner circle. Everything above the background circle is drawn at half alpha when disabled.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * BadgeIndicator - indicator shown over an image, with position, size and tone options.
 * 
 * Usage example:
 * ```
 * BadgeIndicator.Type.Image(
 *     image = ProfitImage.Res(Res.drawable.flag),
 *     position = BadgeIndicator.Position.BOTTOM_END
 * )
 * ```
 */
sealed interface BadgeIndicator {
    
    /**
     * Position of the indicator relative to the parent image.
     */
    enum class Position {
        /** Top-left corner */
        TOP_START,
        
        /** Top-right corner */
        TOP_END,
        
        /** Bottom-left corner */
        BOTTOM_START,
        
        /** Bottom-right corner */
        BOTTOM_END,
        
        /** Center of the image */
        CENTER
    }
    
    /**
     * Size of the indicator.
     */
    enum class Size {
        /**
         * badgeSize maps this to Theme.dimens.dimen16Dp, and it is the only size whose shift, and
         * so ring width, is dimen2Dp rather than dimen4Dp.
         */
        SMALL_100,
        
        SMALL_150,
        
        SMALL_200,
        
        SMALL_250,
        
        SMALL_300
    }
    
    /**
     * Visual style/tone of the indicator.
     */
    enum class Style {
        /** Information tone */
        INFO,
        
        /** Success tone */
        SUCCESS,
        
        /** Danger tone */
        DANGER,

        /** Warning tone */
        WARNING
    }
    
    /**
     * Type of indicator content to display.
     */
    sealed class Type {
        /**
         * Every variant carries its own position, which the dispatching addBadgeIndicator forwards
         * unchanged to drawBadgeIndicator.
         */
        abstract val position: Position
        
        /**
         * Image indicator.
         * 
         * @property image The image to display in the badge
         * @property position Position relative to parent
         */
        data class Image(
            val image: ProfitImage.Res,
            override val position: Position
        ) : Type()
        
        /**
         * Simple dot indicator.
         * 
         * @property color Optional color
         * @property position Position relative to parent
         */
        data class Dot(
            val color: androidx.compose.ui.graphics.Color? = null,
            override val position: Position
        ) : Type()
        
        /**
         * Icon indicator.
         * 
         * @property icon The icon to display
         * @property style Visual style/tone of the icon
         * @property position Position relative to parent
         */
        data class Icon(
            val icon: ProfitIcon,
            val style: Style,
            override val position: Position
        ) : Type()

        /**
         * Market status indicator.
         * 
         * @property state Market state to display
         * @property position Position relative to parent
         */
        data class Market(
            val state: MarketState,
            override val position: Position
        ) : Type()
    }
    
    /**
     * Selects only the inner circle colour through marketColor; market badges draw no image.
     */
    enum class MarketState {
        OPEN, CLOSED, PRE_OPEN
    }
}

/** Preview for [BadgeIndicator]. Variants: [BadgeIndicator.Type] (Market, Dot, Icon, Image),
 * [BadgeIndicator.Position], [BadgeIndicator.Size], enabled. */
@Composable
@Preview(showBackground = true)
fun BadgeIndicatorPreview() {
  val sizeVariants = rememberVariants(*BadgeIndicator.Size.entries.toTypedArray())
  val positionVariants = rememberVariants(*BadgeIndicator.Position.entries.toTypedArray())
  val enabledVariants = rememberVariants(true, false)

  // key starts a new composition group whenever the selected position or enabled value changes, so
  // anything remembered inside rememberPairVariants is built afresh from Types that carry the
  // current position.
  val typeVariants = key(positionVariants.value, enabledVariants.value) {
    rememberPairVariants(
      BadgeIndicator.Type.Market(BadgeIndicator.MarketState.OPEN, positionVariants.value) to "MarketState Open",
      BadgeIndicator.Type.Market(BadgeIndicator.MarketState.CLOSED, positionVariants.value) to "MarketState Closed",
      BadgeIndicator.Type.Market(BadgeIndicator.MarketState.PRE_OPEN, positionVariants.value) to "MarketState PreOpen",
      BadgeIndicator.Type.Dot(position = positionVariants.value) to "Dot",
      BadgeIndicator.Type.Icon(Icons.Down.icon, BadgeIndicator.Style.INFO, positionVariants.value) to "Icon Info",
      BadgeIndicator.Type.Icon(Icons.Down.icon, BadgeIndicator.Style.DANGER, positionVariants.value) to "Icon Danger",
      BadgeIndicator.Type.Icon(Icons.Down.icon, BadgeIndicator.Style.SUCCESS, positionVariants.value) to "Icon Success",
      BadgeIndicator.Type.Icon(Icons.Down.icon, BadgeIndicator.Style.WARNING, positionVariants.value) to "Icon Warning",
      BadgeIndicator.Type.Image(R.drawable.direction_up.toRes(), positionVariants.value) to "Image",
      BadgeIndicator.Type.Image(R.drawable.flag.toRes(), positionVariants.value) to "Flag",
    )
  }

  // The rounded Box stands in for the image the badge decorates; addBadgeIndicator is applied to
  // its modifier so the badge is drawn over its background.
  PreviewBox(
      content = { modifier ->
      Box(
        modifier = modifier
          .size(Theme.dimens.dimen16Dp2)
          .background(Theme.tokens.surfaceActiveMedium.enabled, RoundedCornerShape(Theme.dimens.dimen8Dp))
          .addBadgeIndicator(
            type = typeVariants.value,
            size = sizeVariants.value,
            enabled = enabledVariants.value,
          )
      )
    },
      variants = {
      showVariants("Type", typeVariants)
      showVariants("Position", positionVariants)
      showVariants("Size", sizeVariants)
      showVariants("Enabled", enabledVariants)
    },
  )
}

/** Adds a Profit Badge Indicator to a Composable element */
@Composable
fun Modifier.addBadgeIndicator(
  type: BadgeIndicator.Type,
  size: BadgeIndicator.Size,
  enabled: Boolean = true,
): Modifier {
  // Each branch unpacks the Type's fields into the matching overload; size and enabled pass
  // through untouched.
  return when (type) {
    is BadgeIndicator.Type.Market -> addBadgeIndicator(
      size = size,
      position = type.position,
      marketState = type.state,
      enabled = enabled
    )

    is BadgeIndicator.Type.Dot -> addBadgeIndicator(
      size = size,
      position = type.position,
      color = type.color,
      enabled = enabled
    )

    is BadgeIndicator.Type.Icon -> addBadgeIndicator(
      size = size,
      position = type.position,
      icon = type.icon,
      style = type.style,
      enabled = enabled
    )

    is BadgeIndicator.Type.Image -> addBadgeIndicator(
      size = size,
      position = type.position,
      image = type.image,
      enabled = enabled
    )
  }
}

/** Adds a dot-type Profit Badge Indicator to a Composable element */
@Composable
fun Modifier.addBadgeIndicator(
  size: BadgeIndicator.Size,
  position: BadgeIndicator.Position,
  color: Color? = null,
  enabled: Boolean = true,
): Modifier {
  // A null colour falls back to onSurfaceSuccess; no painter is passed, so only the background
  // ring and the filled inner circle are drawn.
  return drawBadgeIndicator(
    outerSize = badgeSize(size),
    backgroundColor = Theme.tokens.background.strong,
    shift = badgeShift(size),
    position = position,
    enabled = enabled,
    color = color ?: Theme.tokens.onSurfaceSuccess.enabled,
  )
}

/** Adds a market-type Profit Badge Indicator to a Composable element */
@Composable
fun Modifier.addBadgeIndicator(
  size: BadgeIndicator.Size,
  position: BadgeIndicator.Position,
  marketState: BadgeIndicator.MarketState,
  enabled: Boolean = true,
): Modifier {
  // Same drawing as the dot overload, except that the inner colour comes from the market state.
  return drawBadgeIndicator(
    outerSize = badgeSize(size),
    backgroundColor = Theme.tokens.background.strong,
    shift = badgeShift(size),
    position = position,
    enabled = enabled,
    color = marketColor(marketState),
  )
}

/** Adds an icon-type Profit Badge Indicator to a Composable element */
@Composable
fun Modifier.addBadgeIndicator(
  size: BadgeIndicator.Size,
  position: BadgeIndicator.Position,
  icon: ProfitIcon,
  style: BadgeIndicator.Style = BadgeIndicator.Style.INFO,
  enabled: Boolean = true,
): Modifier {
  // The pair is (inner fill, icon tint); for WARNING, for example, the circle uses
  // onSurfaceWarning and the icon onSurfaceWeak.
  val (background, tint) = styleColors(style)
  // isImageTintable draws the icon at a fixed 12dp instead of the full inner diameter, and because
  // color is non-null the icon is tinted with imageTintColor.
  return drawBadgeIndicator(
    outerSize = badgeSize(size),
    backgroundColor = Theme.tokens.background.strong,
    shift = badgeShift(size),
    position = position,
    enabled = enabled,
    image = painterResource(icon.resId),
    isImageTintable = true,
    color = background,
    imageTintColor = tint
  )
}

/** Adds an image-type Profit Badge Indicator to a Composable element */
@Composable
fun Modifier.addBadgeIndicator(
  size: BadgeIndicator.Size,
  position: BadgeIndicator.Position,
  image: ProfitImage.Res,
  enabled: Boolean = true,
): Modifier {
  // No colour is passed, so there is no inner fill and no colour filter; the image keeps its own
  // colours and fills the inner circle.
  return drawBadgeIndicator(
    outerSize = badgeSize(size),
    backgroundColor = Theme.tokens.background.strong,
    shift = badgeShift(size),
    position = position,
    enabled = enabled,
    image = painterResource(image.resId),
  )
}

/**
 * Not composable, so painters must already be resolved by the caller. A null color means no inner
 * fill and no tint, even when imageTintColor is set.
 */
private fun Modifier.drawBadgeIndicator(
  outerSize: Dp,
  backgroundColor: Color,
  shift: Dp,
  position: BadgeIndicator.Position,
  enabled: Boolean,
  image: Painter? = null,
  isImageTintable: Boolean = false,
  color: Color? = null,
  imageTintColor: Color? = null,
): Modifier {
  return this.drawWithCache {
    // Worked example: an outer size of 24dp with a 4dp shift gives radius 12dp and innerRadius
    // 8dp, leaving a 4dp ring of backgroundColor.
    val radius = (outerSize / 2).toPx()
    val badgeShiftPx = shift.toPx()
    // The centre depends on the drawn size and layout direction, both read inside the cache block.
    val offset = badgeOffset(position, radius, badgeShiftPx)
    // Inner circle leaves a ring of the background colour around it
    val innerRadius = radius - badgeShiftPx

    onDrawWithContent {
      // Content is drawn first so every badge layer paints on top of it.
      drawContent()
      // Full-radius circle; the part not covered by the inner circle shows as the ring.
      drawCircle(
        color = backgroundColor,
        radius = radius,
        center = offset,
      )

      // Everything on top of the background circle is faded out when disabled
      drawContext.canvas.withSaveLayer(
        Rect(0f, 0f, size.width, size.height),
        Paint().apply { alpha = if (!enabled) 0.5f else 1f },
      ) {
        // Skipped for image badges, which leaves the background circle visible behind transparent
        // parts of the image.
        if (color != null)  {
          drawCircle(
            color = color,
            radius = innerRadius,
            center = offset,
          )
        }

        if (image != null) {
          // Tintable icons stay 12dp whatever the badge size, and the clip below trims them if
          // they exceed the inner circle; plain images scale to the inner diameter.
          val iconSize = if (isImageTintable) 12.dp.toPx() else innerRadius * 2
          // Centres the square on the badge centre, e.g. centre (30, 30) px with iconSize 16 px
          // gives top-left (22, 22).
          val topLeft = Offset(offset.x - (iconSize / 2), offset.y - (iconSize / 2))
          // Clipping to the inner circle keeps square images round and stops them covering the
          // ring.
          clipPath(createCirclePath(center = offset, radius = innerRadius)) {
            // Painter.draw paints from the current origin, so the origin is moved to the icon's
            // top-left first.
            translate(left = topLeft.x, top = topLeft.y) {
              with(image) {
                // The tint applies only when color is non-null, using imageTintColor or, failing
                // that, backgroundColor; image badges therefore keep their own colours.
                draw(
                  size = Size(iconSize, iconSize),
                  colorFilter =
                    color?.let { ColorFilter.tint(imageTintColor ?: backgroundColor) }) }
            }
          }
        }
      }
    }
  }
}

/**
 * An oval inside a square of side 2 × radius around the centre is a circle.
 */
private fun createCirclePath(center: Offset, radius: Float): Path {
  return Path().apply {
    addOval(
      Rect(
        left = center.x - radius,
        top = center.y - radius,
        right = center.x + radius,
        bottom = center.y + radius
      )
    )
  }
}

/** Outer diameter of the badge for the given size */
private fun badgeSize(size: BadgeIndicator.Size): Dp =
  when (size) {
    // Outer diameters, increasing with size; the inner circle is this minus twice badgeShift.
    BadgeIndicator.Size.SMALL_100 -> Theme.dimens.dimen16Dp
    BadgeIndicator.Size.SMALL_150 -> Theme.dimens.dimen20Dp
    BadgeIndicator.Size.SMALL_200 -> Theme.dimens.dimen24Dp
    BadgeIndicator.Size.SMALL_250 -> Theme.dimens.dimen32Dp
    BadgeIndicator.Size.SMALL_300 -> Theme.dimens.dimen40Dp

  }

/** Calculates the position of the badge within the given content width and height.
 * This applies directly to the center of the circle of the badge. */
private fun CacheDrawScope.badgeOffset(
  position: BadgeIndicator.Position,
  outerCircleRadius: Float,
  shiftValue: Float,
): Offset {
  // In RTL the start and end edges swap, so START places the badge against the right edge.
  val isRtl = layoutDirection == LayoutDirection.Rtl
  // The centre sits one radius in from the edge and is pushed outward by the shift. With radius 12
  // and shift 4 in LTR, x is 8, so the circle spans −4 to 20 and overhangs the content by 4.
  val xStart =
    if (isRtl) size.width - outerCircleRadius + shiftValue else outerCircleRadius - shiftValue
  val xEnd = if (isRtl) {
    outerCircleRadius - shiftValue
  } else {
    size.width - outerCircleRadius + shiftValue
  }
  val yTop = outerCircleRadius - shiftValue
  // Mirror of yTop: with a height of 40, radius 12 and shift 4, y is 32 and the circle spans 20 to
  // 44.
  val yBottom = size.height - outerCircleRadius + shiftValue
  return when (position) {
    BadgeIndicator.Position.TOP_START -> Offset(xStart, yTop)
    BadgeIndicator.Position.TOP_END -> Offset(xEnd, yTop)
    BadgeIndicator.Position.BOTTOM_START -> Offset(xStart, yBottom)
    BadgeIndicator.Position.BOTTOM_END -> Offset(xEnd, yBottom)
    // CENTER ignores the shift and the layout direction.
    BadgeIndicator.Position.CENTER -> Offset(size.width / 2, size.height / 2)
  }
}

/**
 * The shift also sets the ring width, since drawBadgeIndicator uses radius − shift as the inner
 * radius.
 */
private fun badgeShift(size: BadgeIndicator.Size): Dp {
  return when (size) {
    BadgeIndicator.Size.SMALL_100 -> Theme.dimens.dimen2Dp
    BadgeIndicator.Size.SMALL_150,
    BadgeIndicator.Size.SMALL_200,
    BadgeIndicator.Size.SMALL_250,
    BadgeIndicator.Size.SMALL_300,
      -> Theme.dimens.dimen4Dp
  }
}

/**
 * Composable because it reads Theme.tokens. Only WARNING uses a tint other than background.strong.
 */
@Composable
private fun styleColors(style: BadgeIndicator.Style): Pair<Color, Color> {
  val tokens = Theme.tokens
  return when (style) {
    BadgeIndicator.Style.INFO -> Pair(tokens.onSurfaceInfo.enabled, tokens.background.strong)
    BadgeIndicator.Style.SUCCESS -> Pair(tokens.onSurfaceSuccess.enabled, tokens.background.strong)
    BadgeIndicator.Style.DANGER -> Pair(tokens.surfaceActiveDanger.enabled, tokens.background.strong)
    BadgeIndicator.Style.WARNING -> Pair(tokens.onSurfaceWarning.enabled, tokens.onSurfaceWeak.enabled)
  }
}

/**
 * Composable because it reads Theme.tokens; the result becomes the badge's inner circle colour.
 */
@Composable
private fun marketColor(state: BadgeIndicator.MarketState): Color {
  val tokens = Theme.tokens
  return when (state) {
    BadgeIndicator.MarketState.OPEN -> tokens.onSurfaceSuccess.enabled
    BadgeIndicator.MarketState.CLOSED -> tokens.surfaceActiveMedium.enabled
    BadgeIndicator.MarketState.PRE_OPEN -> tokens.onSurfaceWarning.enabled
  }
}
