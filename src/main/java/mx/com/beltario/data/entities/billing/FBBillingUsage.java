/*
 * Gson deserializer that turns a JSON array of {"key": string, "value": [strings]} objects into a
 * list of FBBillingUsage, keeping array order. The chained setters let each entry be built in one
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

public class FBBillingUsage implements JsonDeserializer {

    private String key;

    private List<String> value;

    public String getKey() {
        return key;
    }

    public FBBillingUsage setKey(String key) {
        this.key = key;
        return this;
    }

    public List<String> getValue() {
        return value;
    }

    public FBBillingUsage setValue(List<String> value) {
        this.value = value;
        return this;
    }

    /**
     * Example: [{"key":"G01","value":["601","603"]}] gives one instance with key "G01" and value
     * ["601","603"]. Every element must be an object with both fields, since get and getAsString
     * are called on them directly.
     */
    @Override
    public List<FBBillingUsage> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<FBBillingUsage> billingUsageList = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement billingUsage = jsonArray.get(i);

            JsonArray jsonArray1 = billingUsage.getAsJsonObject().get("value").getAsJsonArray();
            // A fresh list per element, so instances never share their value lists.
            ArrayList<String> value = new ArrayList<>();
            for (int j = 0; j < jsonArray1.size(); j++) {
                value.add(jsonArray1.get(j).getAsString());
            }
            billingUsageList.add(new FBBillingUsage()
                    .setKey(billingUsage.getAsJsonObject().get("key").getAsString())
                    .setValue(value));
        }
        return billingUsageList;
    }
}
