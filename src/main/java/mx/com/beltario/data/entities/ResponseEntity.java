package mx.com.beltario.data.entities;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseEntity implements Serializable {

    protected boolean successful;
    protected int statusCode;
    protected String errorMessage;

    /** Este campo es opcional y no siempre se envia por el servidor. Representa el mensaje controlado por el BE */
    private String messageBE;

    private String typeMessageBE;

    public ResponseEntity() {
    }

    public ResponseEntity(boolean successful, int statusCode, String errorMessage) {
        this.successful = successful;
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
        this.messageBE = "";
        this.typeMessageBE = "";
    }

    /**
     * Reads only the first entry of the "errors" array; any further entries are dropped. Without
     * an error JSON, or if it cannot be parsed, messageBE and typeMessageBE stay null rather than
     * the empty strings the three-argument constructor sets.
     */
    public ResponseEntity(boolean successful, int statusCode, String errorMessage, JSONObject errorJJSONObject) {
        this.successful = successful;
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;

        if (errorJJSONObject != null) {
            try {
                // A missing "errors" key or an empty array throws, and the catch below leaves both
                // backend fields unset.
                JSONArray errors = errorJJSONObject.getJSONArray("errors");
                JSONObject error = errors.getJSONObject(0);

                // "message" and "type" are read independently, so one can be set while the other
                // stays null.
                if (error.has("message"))
                    messageBE = error.getString("message");

                if (error.has("type"))
                    typeMessageBE = error.getString("type");
            } catch (Exception e) {
                // Un JSON sin el formato esperado se ignora
            }
        }
    }

    /**
     * Devuelve un objeto controlado en General y comun para una respuesta en todo el Modelo
     * respetando los valores basicos de luego de ejecutar la llamada al servico
     * @param successful indica la respuesta de la llamada al servicio
     * @param statusCode con el codigo de estado del servicio
     * @param errorMessage con el error controlado en la app
     * @return objeto con los valores basicos de la respuesta
     */
    public static ResponseEntity getGenericResponse(boolean successful, int statusCode, String errorMessage) {
        // The result always has messageBE and typeMessageBE set to empty strings, never null.
        return new ResponseEntity(successful, statusCode, errorMessage);
    }

    /**
     * Devuelve un objeto controlado en General y comun para una respuesta en todo el Modelo
     * respetando los valores basicos de luego de ejecutar la llamada al servico y puede tener un
     * JSON con el error devuelto por el BE
     * @param successful indica la respuesta de la llamada al servicio
     * @param statusCode con el codigo de estado del servicio
     * @param errorMessage con el error controlado en la app
     * @param errorJJSONObject con el error controlado
     * @return objeto con los valores basicos de la respuesta
     */
    public static ResponseEntity getGenericResponse(boolean successful, int statusCode, String errorMessage, JSONObject errorJJSONObject) {
        // Callers must treat messageBE and typeMessageBE as possibly null, since the error JSON
        // may be absent or malformed.
        return new ResponseEntity(successful, statusCode, errorMessage, errorJJSONObject);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getMessageBE() {
        return messageBE;
    }

    public void setMessageBE(String messageBE) {
        this.messageBE = messageBE;
    }

    public String getTypeMessageBE() {
        return typeMessageBE;
    }

    public void setTypeMessageBE(String typeMessageBE) {
        this.typeMessageBE = typeMessageBE;
    }
}
