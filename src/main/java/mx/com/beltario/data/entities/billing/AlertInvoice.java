/*
 * Holds a text, its type and a show flag, and also acts as the Gson deserializer that builds one
 * from a JSON object. The deserializer never returns null; a missing or non-object input yields an
 * instance with every field at its default.
 */
package mx.com.beltario.data.entities.billing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A configuration text with its type and whether it is shown; also the Gson deserializer that reads one from its JSON object.
 */
public class AlertInvoice implements JsonDeserializer {
    private String text;
    private String type;
    private boolean show;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public AlertInvoice deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AlertInvoice alertInvoice = new AlertInvoice();
        // A null, array or primitive input skips this block and returns an empty AlertInvoice
        // instead of throwing.
        if (json != null && json.isJsonObject()) {
            JsonElement text = json.getAsJsonObject().get("text");
            JsonElement type = json.getAsJsonObject().get("type");
            JsonElement show = json.getAsJsonObject().get("show");
            // Missing and JSON-null keys both become null, e.g. {"text":"Hi","type":null} gives
            // text "Hi" and type null.
            alertInvoice.setText(text != null && !text.isJsonNull() ? text.getAsString() : null);
            alertInvoice.setType(type != null && !type.isJsonNull() ? type.getAsString() : null);
            // Short-circuit order lets getAsBoolean run only on a present, non-null value;
            // otherwise show is false.
            alertInvoice.setShow(show != null && !show.isJsonNull() && show.getAsBoolean());
        }
        return alertInvoice;
    }

}
