package com.pelvonex.home.ui.component.accountSummary

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

/**
 * Holds just two values, so code switching on it needs only two branches.
 */
enum class DragState {
    Collapsed,
    Expanded,
}

/**
 * The top sheet's drag state; it starts collapsed, its anchors are set once the sheet is measured.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun createDragState(): AnchoredDraggableState<DragState> =
    AnchoredDraggableState(initialValue = DragState.Collapsed)

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun expandTopSheet(dragState: AnchoredDraggableState<DragState>) =
    dragState.animateTo(DragState.Expanded)

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun AnchoredDraggableState<DragState>.collapse() =
    animateTo(DragState.Collapsed)
