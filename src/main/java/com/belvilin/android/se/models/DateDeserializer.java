/*
 * Gson deserializer that turns a JSON number of epoch milliseconds into a Joda DateTime in the
 * default zone, and reads 0 as no date.
 */
package com.belvilin.android.se.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;

public class DateDeserializer implements JsonDeserializer<DateTime> {
    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {


        long timestamp = json.getAsLong();
        // A zero timestamp yields null rather than the 1970 epoch instant. For example, 0 gives
        // null, but 1000 gives one second past the epoch.
        if (timestamp != 0){
            Date date = new Date(timestamp);
            return new DateTime(date);
        }else {
            return null;
        }

    }
}
