/*
 * Builds JSON parsing errors whose messages embed the offending item as JSON text from
 * JsonItemUtils, together with the key, kind or inner error involved.
 */
package com.yandex.xplat.common

import json.JsonItem
import json.JsonItemUtils
import json.JsonKind

/**
 * The private constructor leaves the factory methods below as the only way to create one.
 */
open class JSONParsingError private constructor(message: String) : YSError(message) {
    companion object {

        fun forDeserializationError(item: JsonItem, error: YSError): JSONParsingError {
            return JSONParsingError("Failed to deserialize JSONItem: \"" + JsonItemUtils.toJsonString(item)
                    + "\", error: \"" + error.message + "\"")
        }

        /**
         * Unlike forMissingKey, the message also names the kind the value was expected to have.
         */
        fun forQueryWithKind(item: JsonItem, key: String, target: JsonKind): JSONParsingError {
            return JSONParsingError("Failed to query MapJSONItem for key \"" + key + "\" of kind \"" + JsonItemUtils.kindToString(target)
                    + "\", json: \"" + JsonItemUtils.toJsonString(item) + "\"")
        }

        /**
         * Names both the item's actual kind and the requested target kind, for example a string
         * item read as an array.
         */
        fun forCastKind(item: JsonItem, target: JsonKind): JSONParsingError {
            return JSONParsingError("Failed to cast JSONItem of kind \"" + JsonItemUtils.kindToString(item.kind)
                    + "\" to kind \"" + JsonItemUtils.kindToString(target) + "\", json: \"" + JsonItemUtils.toJsonString(item) + "\"")
        }

        fun forMissingKey(item: JsonItem, key: String): JSONParsingError {
            return JSONParsingError("Failed to query MapJSONItem for key \"" + key + "\", json: \"" + JsonItemUtils.toJsonString(item) + "\"")
        }

        /**
         * The error is Any and is joined by string concatenation, so its toString appears in the
         * message.
         */
        fun forUnknownError(item: JsonItem, error: Any): JSONParsingError {
            return JSONParsingError("Failed to deserialize JSONItem: \"" + JsonItemUtils.toJsonString(item) + "\", unknown error: \"" + error + "\"")
        }

    }
}
