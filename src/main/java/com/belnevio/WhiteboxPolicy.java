package com.belnevio;

/**
 * A policy handed to the white-box encryption calls of ApiFacade.
 */
public class WhiteboxPolicy {
}
