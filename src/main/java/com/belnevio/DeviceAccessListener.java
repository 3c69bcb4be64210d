package com.belnevio;

/**
 * Listener for device access events, created by ApiFacade.createListener and registered with
 * ApiFacade.registerListener.
 */
public class DeviceAccessListener {
}
