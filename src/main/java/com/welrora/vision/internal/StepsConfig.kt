package com.welrora.vision.internal

import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.view.Surface
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * The camera frames for analysis. A frame that arrives while the previous one is still being
 * processed is dropped; the collector must close each frame it gets.
 */
class StepsConfig internal constructor(
    private val reader: ImageReader,
    private val handler: Handler,
    private val context: CoroutineContext,
) {
    val surface: Surface
        get() = reader.surface

    val frames: Flow<Image> = callbackFlow {
        reader.setOnImageAvailableListener({ source ->
            val image = source.acquireLatestImage() ?: return@setOnImageAvailableListener
            if (trySend(image).isFailure) image.close()
        }, handler)
        awaitClose { reader.setOnImageAvailableListener(null, null) }
    }.buffer(Channel.RENDEZVOUS).flowOn(context)
}
