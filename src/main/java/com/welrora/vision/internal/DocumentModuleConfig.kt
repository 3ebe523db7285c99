/*
 * Supplies shared Android resources built from the host's context and camera config: the
 * main-thread coroutine context, the activity's result registry, a started camera HandlerThread
 * with its Handler, media and image converters, sensors and the clock. Audio capture and motion
 * data are switched by flags on the camera config. The registry lookup walks the context's wrapper
 * chain and fails when no activity owner is found. The Handler depends on the HandlerThread
 * provider having run first.
 */
package com.welrora.vision.internal

import android.content.Context
import android.content.ContextWrapper
import android.hardware.SensorManager
import android.media.Image
import android.os.Handler
import android.os.HandlerThread
import android.renderscript.RenderScript
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.internal.TimestampProviderInternal
import com.welrora.core.internal.devicedata.MotionDataCollector
import com.welrora.vision.RecordingType
import com.welrora.vision.ScannerImage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The bindings every scanner shares, from the host's context and the camera config: threads,
 * converters, recording, sensors and time.
 */
internal class DocumentModuleConfig(
    val context: Context,
    val cameraConfig: CameraConfigFactory,
    val featureConfig: VisionDocumentScannerFeatureConfig = VisionDocumentScannerFeatureConfig(),
) : VisionBaseConfig() {

    fun provideContext(): Context = context

    fun provideScannerConfig(): CameraConfigFactory = cameraConfig

    /**
     * The scan runs on the main thread; detection runs inside ML Kit and conversions only on
     * capture.
     */
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.Main.immediate

    /**
     * The registry of the activity the scanner is shown in, for the location permission.
     */
    fun provideActivityResultRegistry(): ActivityResultRegistry {
        // The walk starts at the host's context and unwraps ContextWrappers. For example, a theme
        // wrapper around an activity yields the activity on the second pass.
        var current: Context? = context
        while (current != null) {
            if (current is ActivityResultRegistryOwner) return current.activityResultRegistry
            // A context that is not a ContextWrapper gives null here, which ends the loop.
            current = (current as? ContextWrapper)?.baseContext
        }
        // This is reached when no context in the chain owns a result registry.
        throw IllegalStateException("The scanner must be shown in an activity that has a result registry")
    }

    /**
     * The thread is started here because HandlerThread.getLooper returns null before start, and
     * provideHandler needs the looper.
     */
    fun provideHandlerThread(): HandlerThread = HandlerThread("vision-camera").apply { start() }

    fun provideHandler(handlerThread: HandlerThread): Handler = Handler(handlerThread.looper)

    /**
     * Audio is recorded only when the recording type is VIDEO_WITH_AUDIO. Every other type records
     * without sound.
     */
    fun provideAudioRecorder(): AudioRecorder =
        AudioRecorder(context, cameraConfig.recordingType == RecordingType.VIDEO_WITH_AUDIO)

    fun provideBitrateCalculator(): BitrateCalculator = BitrateCalculator()

    fun provideMediaCodecSizeCalculator(): MediaCodecSizeCalculator = MediaCodecSizeCalculator()

    fun provideMediaCodecProvider(
        visionInfo: VisionInfo,
        codecSize: MediaCodecSizeCalculator,
        codecSettings: MediaCodecSettings,
    ): MediaCodecDataSource = MediaCodecDataSource(visionInfo, codecSize, codecSettings)

    /**
     * RenderScript is deprecated on Android; the suppression silences the warning for this call
     * only.
     */
    @Suppress("DEPRECATION")
    fun provideRenderScript(context: Context): RenderScript = RenderScript.create(context)

    fun provideImageConverter(renderScript: RenderScript, visionInfo: VisionInfo): ImageConverter =
        ImageConverter(renderScript, visionInfo)

    fun provideImageCropper(): ImageCropper = ImageCropper()

    fun provideImageToScannerImageInteractor(
        frameConverter: FrameConverter,
        imageCropper: ImageCropper,
        visionInfo: VisionInfo,
    ): FrameProcessor<Image, ScannerImage> = ImageToScannerImageInteractor(frameConverter, imageCropper, visionInfo)

    fun provideMLKitConverter(visionInfo: VisionInfo): MlKitFrameConverter = MlKitFrameConverterImpl(visionInfo)

    /**
     * The platform returns Object from getSystemService, so the result is cast to SensorManager.
     */
    fun provideSensorManager(context: Context): SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * The collector gets its own SensorManager from provideSensorManager. The includeMotionData
     * flag on the camera config decides whether motion is gathered.
     */
    fun provideMotionDataCollector(
        context: Context,
        coroutineContext: CoroutineContext,
        scannerConfig: CameraConfigFactory,
    ): MotionDataCollector = SensorMotionDataCollector(provideSensorManager(context), coroutineContext, scannerConfig.includeMotionData)

    fun provideTimestampProvider(): TimestampProvider = TimestampProviderInternal()

    fun provideTriggerPreconditionConsumer(repository: ScannerSession): TriggerGate = TriggerGate(repository)

    fun provideVideoFilesManager(context: Context): VideoFileManager = VideoFilesManager(context)
}
