package com.belnevio.tracking;

/**
 * Defines the keys used for UBA settings.
 */
public class UbaConfigKeys {

    /**
     * Keys under the com.belnevio.uba prefix, used to look up UBA settings.
     */
    public static final String SERVER_URL = "com.belnevio.uba.server_url";
    public static final String CLEAR_EVENTS_AFTER = "com.belnevio.uba.clear_events_after";
    public static final String SEND_INTERVAL = "com.belnevio.uba.send_interval";

}
