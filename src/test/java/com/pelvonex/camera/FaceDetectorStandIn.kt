package com.pelvonex.camera

import android.graphics.Bitmap
import android.media.FaceDetector
import kotlin.math.abs
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the native part of the platform's face detector, android.media.FaceDetector (tests only: Robolectric
 * runs no native detector, so it finds no face in any image). A face here is the placeholder's: a region of [SKIN]
 * colour, which the front camera stand-in's frames carry (one solid oval). findFaces reads the bitmap it is given and
 * reports one face where that region is: its midpoint at the region's centre, the eyes' distance half the region's
 * width (a face is about two eye distances wide), the confidence the share of the region's box it fills, a straight
 * pose; none when the bitmap has no such region. Tests list [Detector] in their @Config shadows.
 */
object FaceDetectorStandIn {
    /** The face's colour in the placeholder frames, a skin tone apart from their grey. */
    const val SKIN = 0xFFE0AC8C.toInt()

    /** A pixel of the face's colour, give or take what the frames' YUV coding changes. */
    fun isSkin(argb: Int) = (0..2).all { abs((argb shr (it * 8) and 0xff) - (SKIN shr (it * 8) and 0xff)) <= 24 }

    @Implements(FaceDetector::class)
    class Detector {
        @RealObject
        private lateinit var detector: FaceDetector

        @Implementation
        fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int {
            val width = bitmap.width
            val pixels = IntArray(width * bitmap.height).also { bitmap.getPixels(it, 0, width, 0, 0, width, bitmap.height) }
            val skin = pixels.indices.filter { isSkin(pixels[it]) }
            if (skin.isEmpty() || faces.isEmpty()) return 0
            val left = skin.minOf { it % width }
            val right = skin.maxOf { it % width } + 1
            val top = skin.first() / width
            val bottom = skin.last() / width + 1
            val face = faces[0] ?: ReflectionHelpers.callConstructor(FaceDetector.Face::class.java,
                ReflectionHelpers.ClassParameter.from(FaceDetector::class.java, detector))
            mapOf("mMidPointX" to (left + right) / 2f, "mMidPointY" to (top + bottom) / 2f, "mEyesDist" to (right - left) / 2f,
                "mConfidence" to skin.size.toFloat() / ((right - left) * (bottom - top)))
                .forEach { (field, value) -> ReflectionHelpers.setField(face, field, value) }
            faces[0] = face
            return 1
        }
    }
}
