/*
 * Gson serializer that writes a Joda DateTime as its epoch milliseconds, the form DateDeserializer
 * reads back.
 */
package com.belvilin.android.se.models;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateSerializer  implements JsonSerializer<DateTime>{
    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {

        if (src == null){
            return null;
        }else {
            // An instant exactly at the epoch writes 0, which DateDeserializer turns back into
            // null.
            return new JsonPrimitive(src.toDate().getTime());
        }

    }
}
