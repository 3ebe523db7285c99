package com.pelvonex.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import android.hardware.camera2.impl.CaptureResultExtras
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * Stand-in for the device's back and front cameras (tests only; a camera can't be had under Robolectric): a camera
 * the camera2 service reports, whose still captures and repeating requests put frames of a placeholder
 * image (a grey JPEG, or grey YUV planes) into the ImageReaders the capture targets, with a capture
 * result of the frame's timestamp; a preview SurfaceView's surface is created at the size it asks for. The front
 * camera's YUV frames carry a face, a plain placeholder shape: one solid oval in the face's colour of
 * [FaceDetectorStandIn] in their middle, upright on the sensor's turned frame.
 * Tests that use it list [shadows] in their @Config and call [install] before the camera is opened.
 */
object CameraStandIn {
    val shadows = arrayOf(PreviewSurfaceView::class, CaptureSession::class, FrameImage::class, EncoderSurface::class, RecordingProfiles::class)

    private val size = Size(640, 480)
    private val small = Size(320, 240)

    /** The placeholder image a capture gives. */
    val jpeg: ByteArray by lazy {
        val image = BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB)
        image.graphics.apply { color = java.awt.Color.GRAY; fillRect(0, 0, size.width, size.height) }
        ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    fun install(context: Context) {
        // Installed once per run: the cameras stay for the later screens that open them.
        if (context.getSystemService(CameraManager::class.java).cameraIdList.isNotEmpty()) return
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, size.width, size.height))
            // Internal formats: 0x21 is a JPEG blob, the size-only entries the preview's private format.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, size).addOutputSize(0x21, small)
                .addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(ImageFormat.YUV_420_888, small)
                .addOutputSize(size).addOutputSize(small).build())
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        // The front camera: the same, facing the user.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
            listOf(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, CameraCharacteristics.SENSOR_ORIENTATION,
                CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                .forEach { @Suppress("UNCHECKED_CAST") set(it as CameraCharacteristics.Key<Any>, characteristics.get(it)!!) }
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("1", front)
        // The sensor's timestamps are on the uptime clock (which a recording's timebase reads).
        listOf(characteristics, front).forEach { shadowOf(it).set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN) }
        addVideoEncoder()
        // The phone's storage has room for a recording (1 GB; Robolectric's file system reports none).
        listOf(context.cacheDir, context.filesDir).forEach { org.robolectric.shadows.ShadowStatFs.registerStats(it, 262_144, 262_144, 262_144) }
    }

    /** A SurfaceView whose surface is created at the size its holder is given, as a device's compositor does. */
    @Implements(SurfaceView::class)
    class PreviewSurfaceView : ShadowSurfaceView() {
        private val holder = object : FakeSurfaceHolder() {
            private val surface = Surface(SurfaceTexture(false))
            override fun getSurface() = surface
            override fun setFixedSize(width: Int, height: Int) {
                Handler(Looper.getMainLooper()).post {
                    callbacks.forEach { it.surfaceCreated(this) }
                    emitSurfaceChanged(ImageFormat.PRIVATE, width, height)
                }
            }
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = holder

        override fun getFakeSurfaceHolder(): FakeSurfaceHolder = holder
    }

    /** The video encoder's persistent input surface, which a device's codec makes: it takes the frames streamed to it. */
    @Implements(MediaCodec::class)
    class EncoderSurface : ShadowMediaCodec() {
        companion object {
            @JvmStatic
            @Implementation
            fun createPersistentInputSurface(): Surface = Surface(SurfaceTexture(false))

            /** The encoders by their input surface. */
            val inputs: MutableMap<Surface, EncoderSurface> = java.util.Collections.synchronizedMap(java.util.WeakHashMap())
        }

        /** The surface is the codec's input (Robolectric's codec only takes buffers): each frame the camera puts on it is encoded. */
        @Implementation
        fun setInputSurface(surface: Surface) { inputs[surface] = this }

        @Implementation
        fun createInputSurface(): Surface = Surface(SurfaceTexture(false)).also { inputs[it] = this }

        @Implementation
        fun signalEndOfInputStream() { queue(MediaCodec.BUFFER_FLAG_END_OF_STREAM) }

        private var last = 0L

        /** A frame drawn on the input surface: the encoder gives it out as a key frame of the placeholder's bytes, at the uptime clock's time (CameraX's encoder reads System.nanoTime). */
        fun frame() = queue(MediaCodec.BUFFER_FLAG_KEY_FRAME)

        @Synchronized
        private fun queue(flags: Int) {
            @Suppress("UNCHECKED_CAST")
            val free = field("inputBuffersPendingQueuing") as MutableList<Int>
            // A frame with no free buffer is dropped, as a busy encoder drops it.
            val index = synchronized(free) { free.firstOrNull() } ?: return
            val buffer = (field("inputBuffers") as Array<ByteBuffer>)[index].apply { clear() }
            val size = if (flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) 0 else minOf(jpeg.size, buffer.capacity()).also { buffer.put(jpeg, 0, it) }
            last = maxOf(System.nanoTime() / 1000, last + 1)
            native_queueInputBuffer(index, 0, size, last, flags)
        }

        private fun field(name: String) = ShadowMediaCodec::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
    }

    /**
     * The camera's recording profiles (a device's media profiles): 640x480 H.264 video for the low, high and 480p
     * qualities. Robolectric's camcorder profiles are empty and have no encoder profiles.
     */
    @Implements(android.media.CamcorderProfile::class)
    class RecordingProfiles {
        companion object {
            private val qualities = setOf(android.media.CamcorderProfile.QUALITY_LOW, android.media.CamcorderProfile.QUALITY_HIGH, android.media.CamcorderProfile.QUALITY_480P)

            @JvmStatic
            @Implementation
            fun hasProfile(cameraId: Int, quality: Int) = quality in qualities

            @JvmStatic
            @Implementation
            fun get(cameraId: Int, quality: Int): android.media.CamcorderProfile? = if (quality !in qualities) null else
                org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, quality, android.media.MediaRecorder.OutputFormat.MPEG_4,
                    android.media.MediaRecorder.VideoEncoder.H264, 2_000_000, 30, size.width, size.height,
                    android.media.MediaRecorder.AudioEncoder.AAC, 64_000, 44_100, 1)

            @JvmStatic
            @Implementation
            fun getAll(cameraId: String, quality: Int): android.media.EncoderProfiles? {
                if (quality !in qualities) return null
                fun make(type: Class<*>, vararg values: Int) = type.declaredConstructors.single { it.parameterCount == values.size }
                    .apply { isAccessible = true }.newInstance(*values.toTypedArray())
                val video = make(android.media.EncoderProfiles.VideoProfile::class.java, android.media.MediaRecorder.VideoEncoder.H264, size.width, size.height, 30, 2_000_000,
                    android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline, android.media.EncoderProfiles.VideoProfile.YUV_420, 8, android.media.EncoderProfiles.VideoProfile.HDR_NONE)
                val audio = make(android.media.EncoderProfiles.AudioProfile::class.java, android.media.MediaRecorder.AudioEncoder.AAC, 1, 44_100, 64_000,
                    android.media.MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                val videos = java.lang.reflect.Array.newInstance(video.javaClass, 1).also { java.lang.reflect.Array.set(it, 0, video) }
                val audios = java.lang.reflect.Array.newInstance(audio.javaClass, 1).also { java.lang.reflect.Array.set(it, 0, audio) }
                return android.media.EncoderProfiles::class.java.declaredConstructors.single { it.parameterCount == 4 }.apply { isAccessible = true }
                    .newInstance(30, android.media.MediaRecorder.OutputFormat.MPEG_4, videos, audios) as android.media.EncoderProfiles
            }
        }
    }

    /** The device's H.264 video encoder, in the codec list: it takes its frames on an input surface ([EncoderSurface]). */
    private fun addVideoEncoder() {
        val format = android.media.MediaFormat.createVideoFormat(android.media.MediaFormat.MIMETYPE_VIDEO_AVC, size.width, size.height).apply {
            setInteger("max-width", 1920)
            setInteger("max-height", 1080)
        }
        val capabilities = org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
            .setProfileLevels(arrayOf(android.media.MediaCodecInfo.CodecProfileLevel().apply {
                profile = android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline; level = android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel31 }))
            .setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build()
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder()
            .setName("standin.avc.encoder").setIsEncoder(true).setIsHardwareAccelerated(true).setCapabilities(capabilities).build())
        // The encoder gives out each frame's bytes as they came.
        listOf("standin.avc.encoder", android.media.MediaFormat.MIMETYPE_VIDEO_AVC).forEach { ShadowMediaCodec.addEncoder(it, ShadowMediaCodec.CodecConfig(jpeg.size, jpeg.size) { input, output -> output.put(input) }) }
    }

    /** A capture session that answers each request with a frame in its ImageReader targets. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    class CaptureSession : ShadowCameraCaptureSessionImpl() {
        @RealObject
        private lateinit var session: CameraCaptureSession

        @Implementation
        override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
            frames(listOf(request), callback, executor(handler))

        @Implementation
        override fun captureSingleRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
            frames(listOf(request), callback, executor)

        @Implementation
        fun captureBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
            frames(requests, callback, executor(handler))

        @Implementation
        fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
            frames(requests, callback, executor)

        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
            repeat(request, callback, executor(handler))

        @Implementation
        override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
            repeat(request, callback, executor)

        @Implementation
        fun stopRepeating() { repeating?.cancel(false) }

        @Implementation
        override fun close() {
            stopRepeating()
            super.close()
        }

        private var repeating: ScheduledFuture<*>? = null

        /** A repeating request gives a frame every 50 ms of real time, as a sensor streams, until replaced or stopped. */
        private fun repeat(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, executor: Executor): Int {
            stopRepeating()
            repeating = sensor.scheduleWithFixedDelay({ frames(listOf(request), callback, executor) }, 0, 50, TimeUnit.MILLISECONDS)
            return frame.toInt()
        }

        private fun facesUser() = runCatching {
            org.robolectric.RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
                .getCameraCharacteristics(session.device.id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
        }.getOrDefault(false)

        private fun executor(handler: Handler?) = Executor { (handler ?: Handler(Looper.getMainLooper())).post(it) }

        private fun frames(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, executor: Executor): Int {
            requests.forEach { request ->
                val number = frame.incrementAndGet()
                val timestamp = number * 33_000_000
                request.targets.filter { it.javaClass.name.endsWith("ShadowImageReader\$FakeSurface") }.forEach { target ->
                    val reader = target.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(target)
                    val imageReader = ShadowImageReader::class.java.getDeclaredField("imageReader").apply { isAccessible = true }.get(reader)
                    synchronized(stamps) { stamps.getOrPut(imageReader) { ArrayDeque() }.addLast(timestamp) }
                    if (facesUser()) synchronized(stamps) { frontReaders.add(imageReader) }
                    target.unlockCanvasAndPost(target.lockCanvas(null))
                }
                request.targets.forEach { EncoderSurface.inputs[it]?.frame() }
                val result = TotalCaptureResult("0", CameraMetadataNative(), request,
                    CaptureResultExtras(1, 0, 0, 0, number, 1, -1, null, number, -1, -1, false, 0), emptyList(), 1, emptyArray())
                shadowOf(result).apply {
                    set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
                    // 3A settle at once on the placeholder scene.
                    set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
                    set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED)
                    set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED)
                    set(CaptureResult.CONTROL_AE_MODE, request.get(CaptureRequest.CONTROL_AE_MODE) ?: CaptureResult.CONTROL_AE_MODE_ON)
                    set(CaptureResult.CONTROL_AF_MODE, request.get(CaptureRequest.CONTROL_AF_MODE) ?: CaptureResult.CONTROL_AF_MODE_AUTO)
                    set(CaptureResult.CONTROL_AWB_MODE, request.get(CaptureRequest.CONTROL_AWB_MODE) ?: CaptureResult.CONTROL_AWB_MODE_AUTO)
                    set(CaptureResult.FLASH_MODE, request.get(CaptureRequest.FLASH_MODE) ?: CaptureResult.FLASH_MODE_OFF)
                }
                executor.execute {
                    callback?.onCaptureStarted(session, request, timestamp, number)
                    callback?.onCaptureCompleted(session, request, result)
                }
            }
            return frame.toInt()
        }
    }

    private val frame = AtomicLong()
    /** The timestamps of the frames put into each ImageReader, in order, for the images it hands out. */
    private val stamps = java.util.IdentityHashMap<Any, ArrayDeque<Long>>()
    /** The ImageReaders that the front camera fills. */
    private val frontReaders = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
    private val sensor = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera stand-in").apply { isDaemon = true } }

    /** An ImageReader's frame whose planes hold the placeholder image, in the reader's format. */
    @Implements(className = "android.media.ImageReader\$SurfaceImage")
    class FrameImage : ShadowImageReader.ShadowSurfaceImage() {
        @RealObject
        private lateinit var image: Any

        /** The image the reader hands out is stamped with its frame's timestamp (Robolectric's reader counts them). */
        override fun setTimeStamp(count: Long) {
            val reader = image.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(image)
            super.setTimeStamp(synchronized(stamps) { stamps[reader]?.removeFirstOrNull() } ?: count)
        }

        @Implementation
        protected fun nativeCreatePlanes(numPlanes: Int, readerFormat: Int, readerUsage: Long): Any {
            val type = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
            val make = type.declaredConstructors.single { it.parameterTypes.lastOrNull() == ByteBuffer::class.java }.apply { isAccessible = true }
            val width = width
            val reader = image.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(image)
            val face = synchronized(stamps) { reader in frontReaders }
            val planes = if (readerFormat == ImageFormat.JPEG) listOf(make.newInstance(image, 0, 0, ByteBuffer.wrap(jpeg)))
            else List(numPlanes) { i ->
                val plane = if (i == 0) width * height else width * height / 4
                val bytes = if (face) oval(i, if (i == 0) width else width / 2, if (i == 0) height else height / 2) else ByteArray(plane) { 0x80.toByte() }
                make.newInstance(image, if (i == 0) width else width / 2, 1, ByteBuffer.wrap(bytes))
            }
            return java.lang.reflect.Array.newInstance(type, planes.size).also { a -> planes.forEachIndexed { i, p -> java.lang.reflect.Array.set(a, i, p) } }
        }

        /**
         * One plane (0 Y, 1 U, 2 V) of a grey frame with the face's oval in its middle: on the sensor's frame, which the
         * phone shows turned a quarter, the oval's long axis lies across, a fifth of the frame's height its short half-axis.
         */
        private fun oval(plane: Int, width: Int, height: Int): ByteArray {
            val (r, g, b) = listOf(16, 8, 0).map { FaceDetectorStandIn.SKIN shr it and 0xff }
            val value = when (plane) {
                0 -> 0.299 * r + 0.587 * g + 0.114 * b
                1 -> 128 - 0.168736 * r - 0.331264 * g + 0.5 * b
                else -> 128 + 0.5 * r - 0.418688 * g - 0.081312 * b
            }.roundToInt().toByte()
            val across = height * 0.26
            val down = height * 0.2
            return ByteArray(width * height) { i ->
                val x = (i % width - width / 2.0) / across
                val y = (i / width - height / 2.0) / down
                if (x * x + y * y <= 1) value else 0x80.toByte()
            }
        }
    }
}
