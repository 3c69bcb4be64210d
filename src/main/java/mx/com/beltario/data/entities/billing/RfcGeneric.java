/*
 * Gson deserializer that turns a JSON array of {"rfc", "cp"} objects into a list of RfcGeneric,
 * one per element in array order. Setters return this so each entry is built in one chained
 * expression.
 */
package mx.com.beltario.data.entities.billing;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RfcGeneric implements JsonDeserializer {

    private String rfc;

    private String cp;

    public String getRfc() {
        return rfc;
    }

    public RfcGeneric setRfc(String rfc) {
        this.rfc = rfc;
        return this;
    }

    public String getCp() {
        return cp;
    }

    public RfcGeneric setCp(String cp) {
        this.cp = cp;
        return this;
    }

    @Override
    public List<RfcGeneric> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<RfcGeneric> listRfcGeneric = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement rfcElement = jsonArray.get(i);
            listRfcGeneric.add(new RfcGeneric()
                    .setRfc(rfcElement.getAsJsonObject().get("rfc").getAsString())
                    .setCp(rfcElement.getAsJsonObject().get("cp").getAsString()));
        }
        return listRfcGeneric;
    }
}
