package app.api

import com.google.gson.annotations.SerializedName

/**
 * SerializedName on the backing field maps userPseudoId to user_pseudo_id.
 */
data class PseudoIdRequest(
    @field:SerializedName("user_pseudo_id") private val userPseudoId: String
)
