/*
 * Wraps a one-argument callback so it can travel in a Parcel: writeToParcel serializes the lambda
 * itself, and CREATOR rebuilds a wrapper from the deserialized object. Equality and hashing defer
 * to the wrapped lambda.
 */
package client.boonbon.boonbonsdk.utilities.ext

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

internal class ParcelableAction<T>(
  @JvmField val action: (T) -> Unit
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParcelableAction<*>) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    return action.hashCode()
  }

  override fun toString(): String {
    return "ParcelableAction(action=$action)"
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The cast throws ClassCastException when the lambda is not Serializable, so only serializable
    // lambdas can be parceled.
    out.writeSerializable(this.action as Serializable)
  }

  class ParcelableActionCreator : Parcelable.Creator<ParcelableAction<*>> {
    override fun createFromParcel(parcel: Parcel): ParcelableAction<*> {
      return ParcelableAction(parcel.readSerializable() as (Any?) -> Unit)
    }

    override fun newArray(size: Int): Array<ParcelableAction<*>?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableAction<*>> = ParcelableActionCreator()
  }
}
