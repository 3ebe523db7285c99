/*
 * Two composables. DebugViewStateHoister draws the detection area and the detected boxes on a
 * full-size Canvas, and can list info lines as text. It collects both of DebugConsumer's state
 * flows, so a new list from consume or setInfo triggers a redraw. OnLifecycleEvent keeps one
 * lifecycle observer registered for the current owner, and removes it when the composable leaves
 * or the owner changes.
 */
package com.welrora.vision.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The composable scanner's debug overlay: the detection area, the detected boxes mapped onto the
 * screen and, with showDebugInfo, the scan's state as text.
 */
@Composable
internal fun DebugViewStateHoister(
    recognizedToScreenCoordsMatrix: Matrix,
    detectionAreaProvider: () -> Rect,
    showDebugInfo: Boolean,
    debugViewState: DebugConsumer,
) {
    // collectAsState starts from the flow's current value, so the first frame already shows the
    // last detections.
    val detections by debugViewState.detections.collectAsState()
    val info by debugViewState.info.collectAsState()
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The provider is called inside the draw block, so the rectangle is read at draw time
        // rather than captured at composition.
        val area = detectionAreaProvider()
        drawRect(Color.Yellow, Offset(area.left, area.top), Size(area.width, area.height), style = Stroke(4f))
        detections.forEach { quad ->
            val box = recognizedToScreenCoordsMatrix.map(quad.toComposeRect())
            drawRect(Color.Green, box.topLeft, box.size, style = Stroke(4f))
        }
    }
    // The text column is drawn above the canvas and starts at the top-left corner.
    if (showDebugInfo) {
        Column {
            info.forEach { BasicText(it, style = TextStyle(color = Color.White)) }
        }
    }
}

/**
 * Calls onEvent with each lifecycle event of the current lifecycle owner, starting with the
 * events up to its current state.
 */
@Composable
internal fun OnLifecycleEvent(onEvent: (Lifecycle.Event) -> Unit) {
    // rememberUpdatedState makes the observer call the latest onEvent without re-registering on
    // every recomposition.
    val handler by rememberUpdatedState(onEvent)
    val owner = LocalLifecycleOwner.current
    // Keyed on the owner: a new owner disposes the old effect, which removes its observer before a
    // new one is added.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> handler(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
