package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * An event where the user interacted with the keyboard
 */
public class KeyboardEvent extends JsonSerializable {
    private String code;
    /**
     * Must be set before serialization; the loop over keys does not allow null.
     */
    private List<String> keys;

    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {
        writer.beginObject();
        // code may be null; JsonWriter then writes a JSON null.
        writer.name("c").value(code);
        writer.name("k");
        writer.beginArray();
        for(String key: keys) {
            writer.value(key);
        }
        writer.endArray();
        writer.endObject();
    }

    /**
     * Sets the list of keys that the user has pressed
     * @param keyList is the list of keys pressed
     */
    public KeyboardEvent setKeys(List<String> keyList) {
        // Stores the caller's list without copying, so later changes to it appear in the output.
        this.keys = keyList;
        return this;
    }

    /**
     * Sets the code associated with the text
     * @param code is the code, document index or whatever representation the
     *             host application uses to identify the code
     */
    public KeyboardEvent setCode(String code) {
        this.code = code;
        return this;
    }
}
