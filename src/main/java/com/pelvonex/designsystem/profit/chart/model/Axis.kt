/*
 * Wraps one Float as an inline chart axis position. Its plus and minus return a plain Float,
 * ordering follows the wrapped Float, and parcelling writes that single float and reads it back.
 */
package com.pelvonex.designsystem.profit.chart.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

@JvmInline
value class Axis(val value: Float) : Parcelable, Comparable<Axis> {

    /**
     * Converting Int to Float loses precision for magnitudes above 2^24.
     */
    constructor(value: Int) : this(value.toFloat())

    /** Distance between two points on the axis. */
    operator fun minus(other: Axis): Float = value - other.value

    operator fun plus(other: Axis): Float = value + other.value

    /**
     * Float.compareTo gives a total order: NaN sorts above every value and -0f below 0f, unlike
     * the < operator.
     */
    override operator fun compareTo(other: Axis): Int = value.compareTo(other.value)

    operator fun compareTo(other: Float): Int = value.compareTo(other)

    /**
     * Truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
     */
    fun toInt(): Int = value.toInt()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Axis> = object : Parcelable.Creator<Axis> {
            override fun createFromParcel(parcel: Parcel): Axis = Axis(parcel.readFloat())

            override fun newArray(size: Int): Array<Axis?> = arrayOfNulls(size)
        }
    }
}
