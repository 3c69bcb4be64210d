/*
 * Records key presses per field and writes them out as one JSON object. addKeyPress and
 * serializeToJsonWriter both lock the instance, so a write never sees a press that is only half
 * added. Each press is timed against the first press ever added to this object. Fields keep the
 * order of their first press, presses keep the order they arrived in, and the output nests them as
 * {"t": start, "c": count, "p": {field: [{"o", "i", "f"}]}}.
 */
package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Payload of a KEY_PRESS event of one page: for each field, the key presses in order, each with its
 * offset in milliseconds from the first recorded key press, the input reported and its flags.
 */
public class InputFlags extends JsonSerializable {

    /** Flags reported with a key press. */
    public enum KeyFlag {
        NONE
    }

    /**
     * One recorded press, immutable once built, with its offset already taken relative to
     * startTime.
     */
    private static final class KeyPress {
        final long offset;
        final String input;
        final EnumSet<KeyFlag> flags;

        KeyPress(long offset, String input, EnumSet<KeyFlag> flags) {
            this.offset = offset;
            this.input = input;
            // A null set becomes an empty one and any other set is copied, so later changes to the
            // caller's set do not alter a stored press, and serialization never meets null.
            this.flags = flags == null ? EnumSet.noneOf(KeyFlag.class) : EnumSet.copyOf(flags);
        }
    }

    /**
     * LinkedHashMap keeps fields in first-press order; it is only touched under the instance lock.
     */
    private final Map<String, Vector<KeyPress>> keyPresses = new LinkedHashMap<>();
    /**
     * Total presses over all fields, written as "c"; two presses in one field and one in another
     * give 3.
     */
    private volatile int count;
    private long startTime;

    public synchronized InputFlags addKeyPress(String field, String input, EnumSet<KeyFlag> flags) {
        long now = System.currentTimeMillis();
        // The first key press fixes startTime, so its own offset is 0.
        if (keyPresses.isEmpty()) {
            startTime = now;
        }
        Vector<KeyPress> presses = keyPresses.get(field);
        if (presses == null) {
            presses = new Vector<>();
            keyPresses.put(field, presses);
        }
        // Example: a first press at 1000 ms sets startTime to 1000, so a press at 1250 ms stores
        // offset 250, whatever field it belongs to.
        presses.add(new KeyPress(now - startTime, input, flags));
        count++;
        return this;
    }

    @Override
    public synchronized void serializeToJsonWriter(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("t").value(startTime);
        writer.name("c").value(count);
        writer.name("p");
        writer.beginObject();
        for (Map.Entry<String, Vector<KeyPress>> entry : keyPresses.entrySet()) {
            writer.name(entry.getKey());
            writer.beginArray();
            for (KeyPress press : entry.getValue()) {
                writer.beginObject();
                writer.name("o").value(press.offset);
                writer.name("i").value(press.input);
                writer.name("f");
                writer.beginArray();
                for (KeyFlag flag : press.flags) {
                    writer.value(flag.name());
                }
                writer.endArray();
                writer.endObject();
            }
            writer.endArray();
        }
        writer.endObject();
        writer.endObject();
    }
}
