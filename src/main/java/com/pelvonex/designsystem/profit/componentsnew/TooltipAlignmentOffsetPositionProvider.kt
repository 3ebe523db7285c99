/*
 * Places the tooltip popup below its anchor when there is room, otherwise above it, otherwise
 * centred in the window, and keeps it horizontally inside the window. It uses the stored
 * coordinates' window position and size; anchorBounds and layoutDirection are not read. When the
 * popup sits above or below, it also passes the arrow's offset within the bubble to
 * onArrowPosition before returning.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class TooltipAlignmentOffsetPositionProvider(
    private val clickedViewCoordinates: LayoutCoordinates,
    private val arrowSize: Size,
    private val verticalPadding: Float,
    private val horizontalPadding: Float,
    private val onArrowPosition: (ArrowPosition) -> Unit
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {

        val clickedViewPosition: Offset = clickedViewCoordinates.positionInWindow()
        val clickedViewSize: IntSize = clickedViewCoordinates.size

        val topPopupPoint =
            clickedViewPosition.y - popupContentSize.height - arrowSize.height
        val bottomPopupPoint =
            clickedViewPosition.y + clickedViewSize.height + popupContentSize.height +
                    arrowSize.height

        val topSpaceEnough = topPopupPoint > 0
        val bottomSpaceEnough = bottomPopupPoint < windowSize.height

        // Prefer placing the popup below the clicked view, then above, else in the middle of the window
        val yPopupPosition = when {
            // Example: anchor at y 100, height 40, popup 200 and arrow 8 in a 1000 high window
            // gives a bottom point of 348, which fits, so y is 148.
            bottomSpaceEnough -> {
                clickedViewPosition.y + clickedViewSize.height + arrowSize.height
            }
            topSpaceEnough -> {
                clickedViewPosition.y - popupContentSize.height - arrowSize.height
            }
            else -> {
                // Neither side fits, so the popup is centred vertically in the window and no arrow is reported.
                (windowSize.height - popupContentSize.height) / 2f
            }
        }

        val popupHorizontalCenter =
            clickedViewPosition.x + clickedViewSize.width / 2
        val halfPopupWidth = popupContentSize.width / 2

        var leftPopupPoint = popupHorizontalCenter - halfPopupWidth
        val rightPopupPoint = popupHorizontalCenter + halfPopupWidth

        val leftSpaceEnough = leftPopupPoint >= 0
        val rightSpaceEnough = rightPopupPoint <= windowSize.width

        // Example: in a 1080 wide window, an anchor at x 1000 of width 60 centres a 400 wide popup
        // at 830 to 1230, and the 150 overflow shifts it to 680; a negative left edge pins it at
        // zero.
        val xPopupPosition = when {
            leftSpaceEnough && rightSpaceEnough -> {
                leftPopupPoint
            }
            leftSpaceEnough -> {
                leftPopupPoint -= rightPopupPoint - windowSize.width
                leftPopupPoint
            }
            else -> {
                0f
            }
        }

        if (topSpaceEnough || bottomSpaceEnough) {
            val arrowPosition = when {
                bottomSpaceEnough -> {
                    -arrowSize.height
                }
                else -> {
                    // Above the anchor the arrow sits at the bubble's bottom edge, as the popup
                    // height includes vertical padding on both sides; below it, the arrow sits one
                    // arrow height above the bubble's top.
                    popupContentSize.height - verticalPadding * 2f
                }
            }

            // Points at the anchor's centre when the anchor is narrower than the popup, otherwise
            // at the popup's centre, measured from the popup's left edge.
            val arrowHorizontalCenter = when {
                clickedViewSize.width < popupContentSize.width -> {
                    val clickedViewRelativePopupLeft =
                        kotlin.math.abs(xPopupPosition - clickedViewPosition.x).toInt()
                    clickedViewRelativePopupLeft + clickedViewSize.width / 2
                }
                else -> {
                    halfPopupWidth
                }
            }

            // Converted to the arrow's left edge within the bubble and kept a quarter arrow width
            // from each edge; a 400 popup, 16 padding and 24 arrow give a range of 6 to 338.
            val minArrowX = arrowSize.width / 4f
            val arrowX = (arrowHorizontalCenter - arrowSize.width / 2 - horizontalPadding)
                .coerceIn(
                    minArrowX,
                    popupContentSize.width - horizontalPadding * 2f - arrowSize.width - minArrowX
                )

            onArrowPosition(
                ArrowPosition(
                    offset = Offset(arrowX, arrowPosition),
                    side = if (bottomSpaceEnough) ArrowSide.TOP else ArrowSide.BOTTOM
                )
            )
        }

        return IntOffset(xPopupPosition.toInt(), yPopupPosition.toInt())
    }
}
