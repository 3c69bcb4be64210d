/*
 * Gson model of a list of warning messages read from the "component" array, each with a uid, a
 * name and its content.
 */
package mx.com.beltario.data.entities.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class WarningMessageResponse extends ResponseEntity {

    /**
     * Named uid keys for the singular and plural forms of the foreign not-available message.
     */
    public static final String UID_FOREIGN_NOTAVAILABLE_SINGULAR = "isForeignNotavailable_singular";
    public static final String UID_FOREIGN_NOTAVAILABLE_PLURAL = "isForeignNotavailable_plural";

    @SerializedName("component")
    private List<WarningMessageEntity> warningMessagesList;

    public List<WarningMessageEntity> getWarningMessagesList() {
        return warningMessagesList;
    }

    /**
     * Each entry maps "uid", "name" and "content" and is read-only, with no setters.
     */
    public static class WarningMessageEntity {

        @SerializedName("uid")
        String uid;
        @SerializedName("name")
        private String nameMessage;
        @SerializedName("content")
        private String message;

        public String getUid() {
            return uid;
        }

        public String getNameMessage() {
            return nameMessage;
        }

        public String getMessage() {
            return message;
        }
    }
}
