package app.api

import com.google.gson.annotations.SerializedName

/**
 * SerializedName on the backing field maps externalToken to external_token.
 */
data class RestoreBackendRequest(
    @field:SerializedName("external_token") private var externalToken: String
)
