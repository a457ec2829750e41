/*
 * Holds the content of one story screen and sends it through an Android Parcel with hand-written
 * code. writeToParcel writes the three strings first. Then, for each nullable number, it writes a
 * presence flag of 0 or 1, and the value follows only when the flag is 1. StoriesItemCreator reads
 * the same sequence back in the same order, so the two methods must be changed together.
 * backgroundForTextColor picks a background name from textColor.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelneren.faceyoga.R

data class StoriesItem(
    val title: String? = null,
    val page: String? = null,
    val backgroundImageName: String? = null,
    val textId: Int? = null,
    val textFinalId : Int? = null,
    val textColor : Int? = null,
    val textSize : Float? = null,
    val horizontalBias : Float? = null,

) :
    Parcelable {


    /**
     * Only the resource R.color.black yields "background_while"; any other value, null included,
     * yields "background_black".
     */
    val backgroundForTextColor
        get() = when(textColor){
            R.color.black -> {
                "background_while"
            }
            else -> {
                "background_black"
            }
        }


    class StoriesItemCreator : Parcelable.Creator<StoriesItem> {
            override fun createFromParcel(parcel: Parcel): StoriesItem {
                // Reads fields in the order writeToParcel wrote them. For each nullable number the
                // flag is read first, and the value is read only when the flag is nonzero, so a
                // flag of 0 gives null and reads no value.
                return StoriesItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<StoriesItem?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(page)
        out.writeString(backgroundImageName)

        // A null number is written as the single int 0, and a present one as 1 followed by the
        // value, matching the flag check in createFromParcel.
        if (textId == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(textId)
        }

        if (textFinalId == null)
            out.writeInt(0)
        else {

            out.writeInt(1)
            out.writeInt(textFinalId)
        }

        if (textColor == null)
            out.writeInt(0)
        else {

            out.writeInt(1)
            out.writeInt(textColor)
        }

        if (textSize == null)
            out.writeInt(0)
        else {

            out.writeInt(1)
            out.writeFloat(textSize)
        }

        if (horizontalBias == null)
            out.writeInt(0)
        else {

            out.writeInt(1)
            out.writeFloat(horizontalBias)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesItem> = StoriesItemCreator()
    }

}
