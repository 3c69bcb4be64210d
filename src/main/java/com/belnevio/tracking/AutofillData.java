/*
 * Collects field identifiers into two lists through chainable adders and writes them as a JSON
 * object with arrays "a" (autofilled) and "p" (prefilled), for example {"a":["email"],"p":[]}.
 */
package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * Payload of an AUTOFILL event of one page: the identifiers of the fields filled by autofill
 * (several fields changed at once) and of the fields found already filled when the screen started.
 */
public class AutofillData extends JsonSerializable {

    /**
     * Vector so that adds from one thread and serialization on another do not corrupt the list;
     * duplicates are kept.
     */
    private final List<String> autofilled = new Vector<>();
    private final List<String> prefilled = new Vector<>();

    public AutofillData addAutofill(String identifier) {
        autofilled.add(identifier);
        return this;
    }

    public AutofillData addPrefilled(List<String> identifiers) {
        // Passing a null list throws NullPointerException.
        prefilled.addAll(identifiers);
        return this;
    }

    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("a");
        writer.beginArray();
        // Iterates over a copy, so an add made during serialization cannot throw
        // ConcurrentModificationException while writing.
        for (String identifier : new Vector<String>(autofilled)) {
            writer.value(identifier);
        }
        writer.endArray();
        writer.name("p");
        writer.beginArray();
        for (String identifier : new Vector<String>(prefilled)) {
            writer.value(identifier);
        }
        writer.endArray();
        writer.endObject();
    }
}
