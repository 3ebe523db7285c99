/*
 * Mutable 2D point whose equality compares x and y with Float.compareTo, consistent with a
 * hashCode built from the same two fields.
 */
package com.pelvonex.camera.ui.camera

class CameraPoint(var x: Float, var y: Float) {

    override fun equals(o: Any?): Boolean {
        if (this === o)
            return true
        if (o !is CameraPoint)
            return false
        // Unlike ==, compareTo treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (x.compareTo(o.x) != 0)
            return false

        return y.compareTo(o.y) == 0
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    override fun toString(): String {
        return "CameraPoint(x=$x, y=$y)"
    }
}
