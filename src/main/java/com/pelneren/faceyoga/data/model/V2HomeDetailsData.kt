/*
 * Carries a program id and an index between Android components as a Parcelable. Both are written
 * as plain ints, and V2HomeDetailsDataCreator reads them back in the same order, idProgram then
 * index.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcel
import android.os.Parcelable

data class V2HomeDetailsData(
    val idProgram:Int,
    val index:Int
): Parcelable {

    class V2HomeDetailsDataCreator : Parcelable.Creator<V2HomeDetailsData> {
            override fun createFromParcel(parcel: Parcel): V2HomeDetailsData {
                return V2HomeDetailsData(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<V2HomeDetailsData?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int {
        return  0
    }

    /**
     * Both fields are non-null ints, so no presence flags are written. Swapping these two writes
     * would swap the values after reading, with no error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idProgram)
        out.writeInt(index)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<V2HomeDetailsData> = V2HomeDetailsDataCreator()
    }
}
