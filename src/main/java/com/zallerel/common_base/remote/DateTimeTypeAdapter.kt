/*
 * Converts Joda DateTime to and from a JSON string so Gson can handle DateTime fields; BeanUtils
 * registers it on its shared Gson.
 */
package com.zallerel.common_base.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime

class DateTimeTypeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun serialize(
        src: DateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // DateTime.toString gives ISO 8601 text with an offset, which the constructor in
        // deserialize parses back.
        return JsonPrimitive(src.toString())
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DateTime {
        // The element must hold ISO 8601 text; a non-primitive element or unparsable text throws
        // out of Gson.
        return DateTime(json.asString)
    }
}
