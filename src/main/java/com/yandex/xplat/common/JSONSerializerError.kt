/*
 * Factories for JSON serialization and deserialization errors, optionally carrying an underlying
 * platform Throwable as the cause.
 */
package com.yandex.xplat.common

import json.JsonKind

open class JSONSerializerError(override val message: String, platformError: Throwable? = null) : YSError(message, platformError) {

    companion object {
        fun forDeserializationKind(kind: JsonKind): JSONSerializerError {
            return JSONSerializerError("Unable to JSON-deserialize object: ${kind.name}")
        }

        /**
         * A null item prints as empty quotes, and inner becomes the cause.
         */
        fun forDeserialization(item: String? = null, inner: Throwable? = null): JSONSerializerError {
            return JSONSerializerError("Unable to JSON-deserialize object \"${item ?: ""}\"", inner)
        }

        fun forSerialization(inner: Throwable?): JSONSerializerError {
            // Wraps only inner's message in a new Throwable, so its type and stack trace are
            // dropped; a null inner gives a null message.
            return JSONSerializerError("Unable to JSON-serialize object", Throwable(inner?.message))
        }
    }
}
