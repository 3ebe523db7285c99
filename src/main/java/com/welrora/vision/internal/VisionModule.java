package com.welrora.vision.internal;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.util.Size;

import androidx.activity.result.ActivityResultRegistry;

import com.welrora.core.location.LocationProvider;

import kotlin.coroutines.CoroutineContext;

/**
 * The scanner-wide bindings that both the document and the selfie graphs share: the analysis
 * image reader, motion steadiness, location, the recording timer and the snapshot trigger.
 */
public class VisionModule {
    /**
     * Two images at most, so the analysis never holds the camera back for more than one frame.
     */
    public ImageReader provideImageReader(CameraInfoProvider cameraInfoProvider) {
        Size size = cameraInfoProvider.getAnalysisSize();
        return ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
    }

    public StepsProvider provideIsSteadyDataSource(CoroutineContext context, GyroscopeFlow gyroscope,
            SensorEventFlow accelerometer) {
        return new StepsProvider(context, gyroscope, accelerometer);
    }

    public LocationProvider provideLocationProvider(Context context, ActivityResultRegistry registry) {
        return new LocationProvider(context, registry);
    }

    public VideoIntervalTimer provideMetadataRepository() {
        return new VideoIntervalTimer();
    }

    public ScannerSession provideTriggerRepository() {
        return new ScannerSession();
    }
}
