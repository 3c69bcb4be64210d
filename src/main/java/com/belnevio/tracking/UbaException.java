package com.belnevio.tracking;

import com.belnevio.InMobileException;

/**
 * Exception subclass for exceptions thrown by UBA.
 */
public class UbaException extends InMobileException {

    /**
     * Passes message, location and name unchanged to InMobileException.
     */
    public UbaException(String message, String location, String name) {
        super(message, location, name);
    }

}
