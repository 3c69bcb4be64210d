/*
 * Lazily created singleton that turns a server answer into a result map through
 * InAuthenticateManager.handlePayload and reports the outcome to the callback.
 */
package com.belnevio;

import java.util.Map;

/**
 * Hands a server answer to the SDK: MultipartRequestUtil and MMEController pass the bytes a server
 * returned, InAuthenticateManager.handlePayload reads them, and the callback gets the resulting map
 * or the exception.
 */
public class MME {

    private static MME instance;

    private MME() {
    }

    /**
     * Synchronized so that two first callers cannot create two instances.
     */
    public static synchronized MME getInstance() {
        if (instance == null) {
            instance = new MME();
        }
        return instance;
    }

    public void handlePayload(byte[] payload, InMobileStringObjectMapCallback callback) {
        Map<String, Object> map;
        try {
            if (payload == null || payload.length == 0) {
                throw new InMobileException(MMEConstants.MISSING_PARAMETER_DATA, MMEConstants.INTERNAL_ERROR,
                        "The server answered with no data");
            }
            map = InAuthenticateManager.handlePayload(payload);
        } catch (Throwable t) {
            // Foreign errors are wrapped under ERROR_DECRYPTING_OBJECT, while the SDK's own
            // exceptions, including the empty-answer one, keep their message.
            callback.onComplete(null, MMEController.asInMobileException(t, MMEConstants.ERROR_DECRYPTING_OBJECT));
            return;
        }
        // Called outside the try so that an exception thrown by the callback itself is not caught
        // and reported a second time.
        callback.onComplete(map, null);
    }
}
