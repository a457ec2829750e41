/*
 * Describes one story entry; Gson fills it from JSON, where preview_image maps to previewImage,
 * and it also round-trips through an Android Parcel. The Parcel layout is the id, three nullable
 * strings, the click flag as 1 or 0, a count-prefixed list of StoriesItem, and then the pages
 * string list.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoriesData(
    val id: Int = -1,
    val title: String? = null,
    @SerializedName("preview_image")
    val previewImage: String? = null,
    val action: String? = null,
    var isClick: Boolean = true,
    val storiesItems: List<StoriesItem> = emptyList(),
    val pages: List<String> = emptyList()
) : Parcelable {
    /**
     * Title, preview image and action may be read back as null, since they are nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        mutableListOf<StoriesItem>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Depends on StoriesItem's creator reading exactly what its writeToParcel wrote.
                add(StoriesItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(previewImage)
        writeString(action)
        writeInt(if (isClick) 1 else 0)
        writeInt(storiesItems.size)
        storiesItems.forEach {
            it.writeToParcel(this, flags)
        }
        writeStringList(pages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesData> {
        override fun createFromParcel(parcel: Parcel): StoriesData {
            return StoriesData(parcel)
        }

        override fun newArray(size: Int): Array<StoriesData?> {
            return arrayOfNulls(size)
        }
    }
}
