package com.belnevio;

/**
 * The native-backed client behind ApiFacade. ApiFacade reaches its members only by reflection,
 * under hidden names, so none of them can be named here; a lookup by a name that is not there
 * fails with NoSuchMethodException, which ApiFacade passes on to its caller.
 */
public class ApiClient {
}
