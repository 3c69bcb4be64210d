/*
 * Maps a response whose JSON "component" array holds messages onto a list of MessageEntity. Each
 * entry takes its content, name and uid keys through Gson SerializedName annotations.
 */
package mx.com.beltario.data.entities.shoppingcart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class TCMessageResponse extends ResponseEntity {
    @SerializedName("component")
    private List<MessageEntity> componentList;

    /**
     * Returns the list Gson filled from the "component" key; it is null when that key is absent.
     */
    public List<MessageEntity> getMessageEntity() {
        return componentList;
    }

    public static class MessageEntity {

        @SerializedName("content")
       private String message;

        @SerializedName("name")
        private String nameMessage;

        /**
         * This field is package-private, unlike the other two, but Gson fills it through
         * reflection all the same.
         */
        @SerializedName("uid")
        String uid;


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
