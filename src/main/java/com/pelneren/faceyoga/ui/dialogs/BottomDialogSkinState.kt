/*
 * Defines SkinState, the Parcelable payload that BottomDialogSkin reads: a title, the wheel items,
 * a default index and a callback. writeToParcel and createFromParcel must keep the same field
 * order (string, string list, int, serializable), or fields are read back misaligned.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * @param action trả về (index,item)
 * @param title : Tiêu đề
 * @param itemDefault: Giá trị mặc định
 */
sealed class BottomDialogSkinState {
    data class SkinState(
        val title: String,
        val items: List<String>,
        val itemDefault: Int,
        val action: (Pair<Int, String?>) -> Unit
    ) : Parcelable, BottomDialogSkinState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeStringList(items)
            out.writeInt(itemDefault)
            // A lambda that is not Serializable becomes null here, and createFromParcel then
            // substitutes an empty lambda, so a restored state still has a no-op callback.
            out.writeSerializable(action as? Serializable)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SkinState> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SkinState {
                return SkinState(
                    title = parcel.readString()!!,
                    items = parcel.createStringArrayList()!!,
                    itemDefault = parcel.readInt(),
                    action = (parcel.readSerializable() as? (Pair<Int, String?>) -> Unit) ?: {}
                )
            }

            override fun newArray(size: Int): Array<SkinState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
