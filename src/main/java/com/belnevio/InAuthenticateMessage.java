package com.belnevio;

/**
 * A message of the InAuthenticate service, answered through
 * InAuthenticateManager.generateCustomerResponsePayload.
 */
public class InAuthenticateMessage {
}
