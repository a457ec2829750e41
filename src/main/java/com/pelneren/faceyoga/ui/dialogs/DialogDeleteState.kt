package com.pelneren.faceyoga.ui.dialogs

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Holder for the delete dialog's state type, which also extends BottomDialogSkinState.
 */
class DialogDeleteState {

    /**
     * Hiển thị notify dialog
     *
     * @param title : Tiêu đề
     * @param message : Nội dung
     * @param actionDelete Implement Dialog  với không trả về.
     */
    data class DataDialogDelete(
        val title: String,
        val message: String,
        val actionDelete: (() -> Unit)?
    ) : BottomDialogSkinState(), Parcelable {

        /**
         * Write order must match createFromParcel: title, message, then actionDelete.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(message)
            // A null or non-serializable actionDelete is written as a null Serializable and read
            // back as null.
            out.writeSerializable(actionDelete as? Serializable)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataDialogDelete> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DataDialogDelete {
                // The !! reads throw if either string came back as null.
                return DataDialogDelete(
                    title = parcel.readString()!!,
                    message = parcel.readString()!!,
                    actionDelete = parcel.readSerializable() as (() -> Unit)?
                )
            }

            override fun newArray(size: Int): Array<DataDialogDelete?> {
                return arrayOfNulls(size)
            }
        }
    }

}
