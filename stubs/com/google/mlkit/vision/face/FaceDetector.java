// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): finds faces
// with the platform's android.media.FaceDetector on a background thread. Only the members the
// vision module calls.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    private static Bitmap toUprightBitmap(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            Image media = image.getMediaImage();
            if (media == null || media.getFormat() != ImageFormat.YUV_420_888) {
                throw new IllegalArgumentException("Only bitmaps and YUV_420_888 images are read");
            }
            byte[] nv21 = toNv21(media);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            new YuvImage(nv21, ImageFormat.NV21, media.getWidth(), media.getHeight(), null)
                    .compressToJpeg(new Rect(0, 0, media.getWidth(), media.getHeight()), 90, jpeg);
            bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        }
        if (image.getRotationDegrees() == 0) {
            return bitmap;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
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
