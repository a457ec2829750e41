package app.api

import json.JsonName

/**
 * JsonName on the backing field maps externalToken to external_token.
 */
data class RestoreBackendReq(
    @field:JsonName("external_token") private var externalToken: String
)
