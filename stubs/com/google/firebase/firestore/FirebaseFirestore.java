// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does
// not serve. Documents are read from a local JSON file named by the system property
// "firebase.firestore.documents": {"collection/document": {"field": value, ...}, ...}. No property
// means no documents. Each read opens the file again, so a changed file is seen by the next read.
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firestore, it has no cache, server or writes, and values come only from JSON types, so
 * Timestamp, GeoPoint, Blob and reference values never appear.
 */
public final class FirebaseFirestore {

    /** Names the JSON file holding the documents. */
    public static final String DOCUMENTS_PROPERTY = "firebase.firestore.documents";

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The fields of the document at path, or null when the file holds no such document. */
    Map<String, Object> readDocument(String path) throws FirebaseFirestoreException {
        String file = System.getProperty(DOCUMENTS_PROPERTY);
        if (file == null) {
            return null;
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            JsonElement document = JsonParser.parseReader(reader).getAsJsonObject().get(path);
            if (document == null || !document.isJsonObject()) {
                return null;
            }
            return toMap(document.getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            throw new FirebaseFirestoreException("documents not read from " + file, e);
        }
    }

    private static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    /** JSON values as Firestore hands them out: Boolean, Long, Double, String, Map, List. */
    private static Object toValue(JsonElement element) {
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>();
            for (JsonElement item : array) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            boolean integral = !text.contains(".") && !text.contains("e") && !text.contains("E");
            return integral ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
        }
        return primitive.getAsString();
    }
}
