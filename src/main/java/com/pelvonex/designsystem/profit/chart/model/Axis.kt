package com.pelvonex.designsystem.profit.chart.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

@JvmInline
value class Axis(val value: Float) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Axis> = object : Parcelable.Creator<Axis> {
            // Must read exactly what writeToParcel writes, one float, so both sides change
            // together.
            override fun createFromParcel(parcel: Parcel): Axis = Axis(parcel.readFloat())

            override fun newArray(size: Int): Array<Axis?> = arrayOfNulls(size)
        }
    }
}
