// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): finds faces
// with the platform's android.media.FaceDetector on a background thread. Only the members the
// vision module calls.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns the input into an upright ARGB bitmap on the calling thread, then runs
 * android.media.FaceDetector on one worker thread. Each face is reported as a box estimated from
 * the eye distance and a yaw angle. Unlike ML Kit's own model, nothing else is measured.
 */
public class FaceDetector implements Closeable {
    private final int maxFaces;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    FaceDetector(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> result = new TaskCompletionSource<>();
        // The media image must be read before the caller closes it.
        Bitmap bitmap;
        try {
            bitmap = toUprightBitmap(image);
        } catch (RuntimeException e) {
            result.setException(e);
            return result.getTask();
        }
        executor.execute(() -> {
            try {
                result.setResult(findFaces(bitmap));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    private List<Face> findFaces(Bitmap source) {
        // The platform detector takes RGB_565 of even width only.
        Bitmap bitmap = source.copy(Bitmap.Config.RGB_565, false);
        int width = bitmap.getWidth() & ~1;
        if (width != bitmap.getWidth()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight());
        }
        // With the fast mode this array has a single slot, so at most one face is reported,
        // whereas ML Kit's fast mode reports every face it finds.
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[maxFaces];
        int count = new android.media.FaceDetector(bitmap.getWidth(), bitmap.getHeight(), maxFaces)
                .findFaces(bitmap, found);
        List<Face> faces = new ArrayList<>();
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face face = found[i];
            face.getMidPoint(mid);
            // A face is about two eye distances wide and two and a half high around the eyes' midpoint.
            float eyes = face.eyesDistance();
            Rect box = new Rect(Math.round(mid.x - eyes), Math.round(mid.y - eyes),
                    Math.round(mid.x + eyes), Math.round(mid.y + eyes * 1.5f));
            faces.add(new Face(box, face.pose(android.media.FaceDetector.Face.EULER_Y)));
        }
        return faces;
    }

    // The frame is read and turned upright in plain Java (no JPEG codec or matrix), so its pixels are the
    // frame's wherever it runs.
    private static Bitmap toUprightBitmap(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int degrees = image.getRotationDegrees();
        if (bitmap != null && degrees == 0) {
            return bitmap;
        }
        int width;
        int height;
        int[] argb;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        } else {
            Image media = image.getMediaImage();
            // Unlike ML Kit, which also reads NV21 and YV12 byte arrays and buffers, an image with
            // neither a bitmap nor a YUV_420_888 media image ends here in a failed task.
            if (media == null || media.getFormat() != ImageFormat.YUV_420_888) {
                throw new IllegalArgumentException("Only bitmaps and YUV_420_888 images are read");
            }
            width = media.getWidth();
            height = media.getHeight();
            argb = toArgb(toNv21(media), width, height);
        }
        boolean quarter = degrees == 90 || degrees == 270;
        int[] upright = new int[argb.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int to = degrees == 90 ? x * height + (height - 1 - y)
                        : degrees == 180 ? (height - 1 - y) * width + (width - 1 - x)
                        : degrees == 270 ? (width - 1 - x) * height + y
                        : y * width + x;
                upright[to] = argb[y * width + x];
            }
        }
        return Bitmap.createBitmap(upright, quarter ? height : width, quarter ? width : height, Bitmap.Config.ARGB_8888);
    }

    /** NV21 to ARGB (full-range BT.601, as JPEG has it). */
    private static int[] toArgb(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xff;
                int chroma = width * height + (y / 2) * width + (x / 2) * 2;
                int v = (nv21[chroma] & 0xff) - 128;
                int u = (nv21[chroma + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344136f * u - 0.714136f * v);
                int b = clamp(luma + 1.772f * u);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    private static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] out = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        int offset = 0;
        ByteBuffer y = planes[0].getBuffer();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[offset++] = y.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride());
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                out[offset++] = v.get(row * planes[2].getRowStride() + col * planes[2].getPixelStride());
                out[offset++] = u.get(row * planes[1].getRowStride() + col * planes[1].getPixelStride());
            }
        }
        return out;
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}
