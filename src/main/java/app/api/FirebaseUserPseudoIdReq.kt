package app.api

import json.JsonName

/**
 * JsonName on the backing field maps userPseudoId to user_pseudo_id.
 */
data class FirebaseUserPseudoIdReq(
    @field:JsonName("user_pseudo_id") private val userPseudoId: String
)
