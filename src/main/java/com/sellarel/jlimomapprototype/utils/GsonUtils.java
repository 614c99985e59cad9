/*
 * Keeps one Gson with a single custom adapter, for java.util.Date, and routes every helper below
 * through it. JSON written by toJson or toGsonString therefore reads back through fromJson or
 * fromGsonString with the same date handling. Dates are written in the local time zone with a
 * numeric offset. The reader tries, in order, a JSON number, DATE_FORMAT, then the US text form,
 * and fails only after both text forms fail.
 */
package com.sellarel.jlimomapprototype.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One Gson for the server's JSON and for the JSON the app keeps (arguments, database columns).
 * Dates are written as "yyyy-MM-dd'T'HH:mm:ss.SSSZ"; they are read in that form, as epoch
 * milliseconds, or in Gson's default US form ("Jan 2, 2024 10:00:00 AM").
 */
public final class GsonUtils {
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Built once and shared by all callers; Gson instances may be used from several threads, and
     * this one is never reconfigured.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();

    private static class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        @Override
        public JsonElement serialize(Date d, Type t, JsonSerializationContext c) {
            // A new formatter on each call, because SimpleDateFormat keeps mutable state and must
            // not be shared between threads; Locale.US keeps digits and the offset in ASCII.
            return new JsonPrimitive(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(d));
        }

        @Override
        public Date deserialize(JsonElement json, Type t, JsonDeserializationContext c) {
            return parseDate(json.getAsJsonPrimitive());
        }
    }

    private GsonUtils() {
    }

    private static Date parseDate(JsonPrimitive p) {
        // A number is taken as epoch milliseconds, e.g. 0 gives the epoch itself, and no pattern
        // is tried.
        if (p.isNumber()) return new Date(p.getAsLong());
        String s = p.getAsString();
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(s);
        } catch (ParseException e) {
            try {
                // Fallback for text DATE_FORMAT cannot parse, with the month written as a US
                // abbreviation and a 12-hour clock.
                return new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US).parse(s);
            } catch (ParseException e2) {
                // Wrapped so callers of the Gson helpers see Gson's own JsonParseException, with
                // the text that failed in its message.
                throw new JsonParseException("Unparseable date: " + s, e2);
            }
        }
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toGsonString(Object obj) {
        return GSON.toJson(obj);
    }

    /** Serializes obj as the given type, so only that type's fields are written. */
    public static String toGsonString(Object obj, Type type) {
        return GSON.toJson(obj, type);
    }

    public static <T> T fromGsonString(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
