package com.belnevio;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import text.codec.DecoderRegistry;
import text.codec.ShuffledDecoderRegistry;

/**
 * Entry point to the InAuthenticate features of the SDK.
 *
 * Every call obtains the backend instance and the target method by reflection.
 * The cycle/check fields are rewritten by integrity checks along the way.
 */
public class InAuthenticateManager {
    public static int modulusValue = 2;
    public static int baseValue = 1;
    public static int checkValue = 0;
    public static int cycleValue = 26;

    private InAuthenticateManager() {
    }

    public static int cCompoundTwo() {
        return 2;
    }

    public static int cCompoundZero() {
        return 0;
    }

    public static int cCompoundOne() {
        return 1;
    }

    public static int cCompoundEightyThree() {
        return 83;
    }

    /**
     * Generates a payload for custom logging.
     */
    public static byte[] generateCustomLogPayload(Map<String, String> customFields) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00ce', '\u008f', '\u0001'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{customFields, DecoderRegistry.decodeFromTable("", 't', '^', '\u0002')};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00dc', '\u009c', '\u0001'),
                                Map.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", '\u000e', '\0'));
                int eightyThree = cCompoundEightyThree();
                int cycle = cycleValue;
                if ((baseValue + cycle) * cycle % modulusValue != checkValue) {
                    cycleValue = 37;
                    int check = checkValue = cCompoundEightyThree();
                    int nextCycle = cycleValue;
                    if ((baseValue + nextCycle) * nextCycle % modulusValue != check) {
                        cycleValue = cCompoundEightyThree();
                        checkValue = cCompoundEightyThree();
                    }
                }
                if (eightyThree * (baseValue + eightyThree) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = cCompoundEightyThree();
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Creates the encrypted payload for a customer response.
     */
    public static byte[] generateCustomerResponsePayload(InAuthenticateMessage message,
                                                         String requestData,
                                                         String keyId,
                                                         String encryptionKey) throws InMobileException {
        try {
            int cycle = cycleValue;
            if ((baseValue + cycle) * cycle % cCompoundTwo() != checkValue) {
                cycleValue = 63;
                checkValue = 92;
            }
            int divisor = 2;
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", ':', '\u0002'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{message,
                        DecoderRegistry.decodeFromTable("", '\u00d9', '\u00e0', '\0'),
                        requestData, keyId, encryptionKey};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\f', '>', '\u0001'),
                                InAuthenticateMessage.class, String.class, String.class, String.class,
                                String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", 'T', '\u0002'));
                // Each of these blocks always fails and ends by rethrowing e.
                try {
                    while (true) {
                        divisor /= 0;
                    }
                } catch (Exception divisionError) {
                    cycleValue = 12;
                    try {
                        throw null;
                    } catch (Exception firstNullError) {
                        int nextCycle = cycleValue;
                        if ((baseValue + nextCycle) * nextCycle % modulusValue != checkValue) {
                            cycleValue = cCompoundEightyThree();
                            checkValue = cCompoundEightyThree();
                        }
                        cycleValue = 32;
                        try {
                            throw null;
                        } catch (Exception secondNullError) {
                            cycleValue = cCompoundEightyThree();
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates the request payload to get list deltas from the InAuthenticate service.
     */
    public static byte[] generateDeltaRequestPayload(List<String> keyIds, String accountManagerId) throws InMobileException {
        try {
            int cycle = cycleValue;
            if (cycle * (cCompoundOne() + cycle) % modulusValue != 0) {
                cycleValue = 7;
                checkValue = cCompoundEightyThree();
            }
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", 'v', '\u0003'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{keyIds, accountManagerId,
                        DecoderRegistry.decodeString("", '\u0097', '\u0001')};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00a7', ';', '\0'),
                                List.class, String.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeFromTable("", 'D', '\u001b', '\0'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates the request payload to get an entire list from the InAuthenticate service.
     */
    public static byte[] generateListRequestPayload(List<String> keyIds) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u00d6', '\u0005'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                if ((cCompoundEightyThree() + baseValue) * cCompoundEightyThree() % modulusValue
                        != cCompoundZero()) {
                    cycleValue = 7;
                    checkValue = 40;
                }
                Object[] args = new Object[]{keyIds, DecoderRegistry.decodeFromTable("", 'e', 'O', '\0')};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '?', '\u0001'),
                                List.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeFromTable("", '\u00db', '$', '\0'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates the request payload to get an entire list from the InAuthenticate service by using an accountManagerId.
     */
    public static byte[] generateListRequestPayload(List<String> keyIds, String accountManagerId) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00f5', '~', '\u0001'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{keyIds, accountManagerId,
                        DecoderRegistry.decodeFromTable("", '9', '\u0015', '\u0003')};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", ',', '%', '\u0002'),
                                List.class, String.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeFromTable("", '\u00ad', '\u00f6', '\0'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload for all logging.
     */
    public static byte[] generateLogPayload() throws InMobileException {
        if ((cycleValue + cCompoundOne()) * cycleValue % modulusValue != checkValue) {
            cycleValue = cCompoundEightyThree();
            checkValue = 69;
        }
        return generateLogPayload(null, null, (InAuthenticateLogType[]) null);
    }

    /**
     * Generates a payload for logging with the given key ID.
     */
    public static byte[] generateLogPayload(String keyId, InAuthenticateLogType... logType) throws InMobileException {
        return generateLogPayload(null, keyId, logType);
    }

    /**
     * Generates a payload for logging.
     */
    public static byte[] generateLogPayload(Map<String, String> customFields, String keyId, InAuthenticateLogType... logType)
            throws InMobileException {
        try {
            List<String> listLogTypes = new ArrayList<>();
            if (logType != null) {
                int numIAuthenticateLogTypes = logType.length;
                int cycle = cycleValue;
                int base = baseValue;
                int modulus = modulusValue;
                if ((cycle + base) * cycle % modulus != checkValue) {
                    cycleValue = 8;
                    checkValue = 58;
                    if ((base + 8) * 8 % modulus != 58) {
                        cycleValue = 47;
                        checkValue = 25;
                    }
                }
                for (int i = 0; i < numIAuthenticateLogTypes; i++) {
                    listLogTypes.add(InAuthenticateLogType.toString(logType[i]));
                    int nextCycle = cycleValue;
                    if (nextCycle * (baseValue + nextCycle) % modulusValue != 0) {
                        cycleValue = 58;
                        checkValue = 36;
                    }
                }
            } else {
                ListFiller.fillEntries(listLogTypes);
            }
            listLogTypes.add(DecoderRegistry.decodeFromTable("", '\u00be', '\u000b', '\0'));
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00b2', '6', '\u0001'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{listLogTypes, customFields, keyId,
                        DecoderRegistry.decodeString("", '\u0003', '\u0002')};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", 'J', '\0'),
                                List.class, Map.class, String.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", '\u00dc', '\u0002'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload for logging the given log types.
     */
    public static byte[] generateLogPayload(InAuthenticateLogType... logType) throws InMobileException {
        int cycle = cycleValue;
        int base = baseValue;
        int modulus = modulusValue;
        if ((cycle + base) * cycle % modulus != checkValue) {
            if (cycle * (base + cycle) % modulus != 0) {
                cycleValue = 77;
                checkValue = 21;
            }
            cycleValue = cCompoundEightyThree();
            checkValue = cCompoundEightyThree();
        }
        byte[] hGeneratedLogPayload = generateLogPayload(null, null, logType);
        int nextCycle = cycleValue;
        if (nextCycle * (cCompoundOne() + nextCycle) % cCompoundTwo() != 0) {
            cycleValue = 67;
            checkValue = cCompoundEightyThree();
        }
        return hGeneratedLogPayload;
    }

    /**
     * Generates a payload to request pending messages.
     */
    public static byte[] generatePendingMessagesRequest() throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0096', 'F', '\u0002'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{DecoderRegistry.decodeString("", '\u008f', '\u0005')};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u0091', '\u0005'),
                                String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                byte[] genPendingMessHolder = (byte[]) result;
                if ((cycleValue + cCompoundOne()) * cycleValue % modulusValue != checkValue) {
                    cycleValue = 13;
                    checkValue = 55;
                }
                return genPendingMessHolder;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", 'D', '\u0001'));
                int cycle = cycleValue;
                if (cycle * (baseValue + cycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = cCompoundEightyThree();
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload for device registration.
     */
    public static byte[] generateRegistrationPayload() throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u0017', '\u0001'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                if ((cCompoundEightyThree() + baseValue) * cCompoundEightyThree() % modulusValue != checkValue) {
                    cycleValue = 20;
                    int check = checkValue = cCompoundEightyThree();
                    int cycle = cycleValue;
                    if ((baseValue + cycle) * cycle % modulusValue != check) {
                        int eightyThree = cCompoundEightyThree();
                        cycleValue = eightyThree;
                        checkValue = 87;
                        if (eightyThree * (baseValue + eightyThree) % modulusValue != 0) {
                            cycleValue = cCompoundEightyThree();
                            checkValue = 38;
                        }
                    }
                }
                Object[] args = new Object[]{DecoderRegistry.decodeString("", '\u00e6', '\u0005'), null, null};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00f2', ' ', '\0'),
                                String.class, Map.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeFromTable("", '\u00ad', '\u00f3', '\u0002'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload for device registration with a custom identifier.
     */
    public static byte[] generateRegistrationPayload(String customIdentifier) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\r', '\u00da', '\u0003'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{DecoderRegistry.decodeString("", '\u0090', '\u0005'), null,
                        customIdentifier};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", 'a', '\u0087', '\u0003'),
                                String.class, Map.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                int cycle = cycleValue;
                int base = baseValue;
                int modulus = modulusValue;
                if ((cycle + base) * cycle % modulus != checkValue) {
                    cycleValue = 78;
                    checkValue = 92;
                }
                int nextCycle = cycleValue;
                int remainder = (nextCycle + base) * nextCycle % modulus;
                int check = checkValue;
                if ((base + nextCycle) * nextCycle % modulus != check) {
                    cycleValue = 88;
                    checkValue = 96;
                }
                if (remainder != check) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = 60;
                }
                e.prependCode(DecoderRegistry.decodeFromTable("", '\u00b0', '\u008d', '\u0003'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload for device registration with attributes and a custom identifier.
     */
    public static byte[] generateRegistrationPayload(Map<String, String> attributes, String customIdentifier) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", 'e', '\u000b', '\0'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Object[] args = new Object[]{DecoderRegistry.decodeString("", '\u0098', '\u0001'), attributes,
                        customIdentifier};
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '>', '\0'),
                                String.class, Map.class, String.class);
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                byte[] payload = (byte[]) result;
                int cycle = cycleValue;
                if ((baseValue + cycle) * cycle % modulusValue != checkValue) {
                    cycleValue = 37;
                    checkValue = 13;
                }
                return payload;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", '\u0012', '\u0005'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload to update the device token.
     */
    public static byte[] generateUpdateDeviceTokenPayload(String deviceToken) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u00bb', '\u0002'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0090', '\u0092', '\u0001'),
                                String.class);
                Object[] args = {deviceToken};
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                int cycle = cycleValue;
                if (cycle * (baseValue + cycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = cCompoundEightyThree();
                }
                int nextCycle = cycleValue;
                if (nextCycle * (baseValue + nextCycle) % modulusValue != 0) {
                    cycleValue = 34;
                    checkValue = 38;
                }
                e.prependCode(DecoderRegistry.decodeString("", '\u0092', '\u0003'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Handles a payload received from the InAuthenticate server.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> handlePayload(byte[] data) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", 'i', '\u0003'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Method payloadMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", 'H', '\u0003'),
                                byte[].class);
                Object[] args = {data};
                Object result;
                try {
                    result = payloadMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (Map<String, Object>) result;
            } catch (InMobileException e) {
                int cycle = cycleValue;
                if (cycle * (cCompoundOne() + cycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = 30;
                }
                int nextCycle = cycleValue;
                int base = baseValue;
                int sum = nextCycle + base;
                if ((base + nextCycle) * nextCycle % modulusValue != checkValue) {
                    cycleValue = 40;
                    checkValue = cCompoundEightyThree();
                }
                if (nextCycle * sum % modulusValue != 0) {
                    cycleValue = 31;
                    checkValue = cCompoundEightyThree();
                }
                e.prependCode(DecoderRegistry.decodeFromTable("", '\u00f7', 'f', '\u0003'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Initializes the SDK on the device.
     */
    public static String init(Application application, String deviceKey, byte[] initParams, String customIdentifier) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '#', '\u0003'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                int cycle = cycleValue;
                if (cycle * (baseValue + cycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    baseValue = 4;
                }
                if ((cycleValue + cCompoundOne()) * cycleValue % modulusValue != cCompoundZero()) {
                    cycleValue = 94;
                    modulusValue = cCompoundEightyThree();
                }
                Object[] args = new Object[]{application, deviceKey, initParams, customIdentifier, null,
                        DecoderRegistry.decodeString("", 'U', '\0')};
                Method initMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0007', 'm', '\u0002'),
                                Application.class, String.class, byte[].class, String.class,
                                String.class, String.class);
                Object result;
                try {
                    result = initMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (String) result;
            } catch (InMobileException e) {
                int cycle = cycleValue;
                if (cycle * (baseValue + cycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    baseValue = cCompoundEightyThree();
                }
                e.prependCode(DecoderRegistry.decodeString("", '\u0011', '\u0003'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Initializes the SDK on the device with a device token.
     */
    public static String init(Application context, String deviceKey, byte[] initParams, String customIdentifier, String deviceToken)
            throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u00ce', '\0'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                int cycle = cycleValue;
                int product = cycle * (baseValue + cycle);
                int modulus = modulusValue;
                if (product % modulus != 0) {
                    cycleValue = 7;
                    baseValue = 90;
                    if ((90 + 7) * 7 % modulus != checkValue) {
                        cycleValue = cCompoundEightyThree();
                        checkValue = cCompoundEightyThree();
                    }
                }
                Object[] args = new Object[]{context, deviceKey, initParams, customIdentifier, deviceToken,
                        DecoderRegistry.decodeString("", '\u00f0', '\u0002')};
                Method initMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", 's', '\u0005'),
                                Application.class, String.class, byte[].class, String.class, String.class,
                                String.class);
                Object result;
                try {
                    result = initMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (String) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", '\u00b2', '\u0004'));
                int cycle = cycleValue;
                if (cycle * (baseValue + cycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    baseValue = 37;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Determines if the device token has been updated on the backend.
     */
    public static boolean isDeviceTokenUpdated(String deviceToken) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00f3', '\u00b5', '\u0001'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Method checkMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u00a0', '\u0002'),
                                String.class);
                Object[] args = {deviceToken};
                Object result;
                try {
                    result = checkMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (Boolean) result;
            } catch (InMobileException e) {
                if ((cycleValue + cCompoundOne()) * cycleValue % cCompoundTwo() != checkValue) {
                    cycleValue = 90;
                    checkValue = 84;
                }
                e.prependCode(DecoderRegistry.decodeString("", '\u00e3', '\0'));
                if ((cCompoundEightyThree() + baseValue) * cCompoundEightyThree() % modulusValue != checkValue) {
                    cycleValue = 74;
                    checkValue = 83;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Checks whether the device is currently registered.
     */
    public static boolean isRegistered() throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", 'm', '\0'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                Method checkMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u00e9', '\u0004'));
                Object result;
                try {
                    result = checkMethod.invoke(hBackendProxy);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                boolean bIsRegisteredHandle = (Boolean) result;
                int cycle = cycleValue;
                if ((baseValue + cycle) * cycle % modulusValue != cCompoundZero()) {
                    int nextCycle = cycleValue;
                    if (nextCycle * (baseValue + nextCycle) % modulusValue != 0) {
                        cycleValue = 58;
                        checkValue = cCompoundEightyThree();
                    }
                    cycleValue = 53;
                    checkValue = 86;
                }
                return bIsRegisteredHandle;
            } catch (InMobileException e) {
                int cycle = cycleValue;
                if ((baseValue + cycle) * cycle % modulusValue != checkValue) {
                    cycleValue = 74;
                    checkValue = cCompoundEightyThree();
                }
                e.prependCode(DecoderRegistry.decodeString("", 'm', '\u0004'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Synchronously requests version information of a list from the backend.
     */
    public static String requestListVersion(String keyId) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00ab', '\u00b1', '\u0003'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                int cycle = cycleValue;
                int remainder = cycle * (baseValue + cycle) % cCompoundTwo();
                int nextCycle = cycleValue;
                if (nextCycle * (baseValue + nextCycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = 39;
                }
                if (remainder != 0) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = 93;
                }
                String requestTag = DecoderRegistry.decodeFromTable("", '\u0004', '\u00c6', '\u0003');
                if ((cycleValue + cCompoundOne()) * cycleValue % modulusValue != checkValue) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = cCompoundEightyThree();
                }
                Method versionMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", 'p', '\u0005'),
                                String.class, String.class);
                Object[] args = {keyId, requestTag};
                Object result;
                try {
                    result = versionMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (String) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeFromTable("", '?', '\u00fe', '\0'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Synchronously unregisters the device from the backend.
     */
    public static byte[] unRegister() throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u00ac', '\u0005'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                int cycle = cycleValue;
                if ((baseValue + cycle) * cycle % modulusValue != checkValue) {
                    if ((cCompoundEightyThree() + baseValue) * cCompoundEightyThree() % modulusValue
                            != checkValue) {
                        cycleValue = 28;
                        checkValue = 9;
                    }
                    cycleValue = 59;
                    checkValue = 48;
                }
                Object[] args = new Object[]{DecoderRegistry.decodeString("", 'e', '\u0004')};
                Method unregisterMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '&', '\u0005'),
                                String.class);
                Object result;
                try {
                    result = unregisterMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                int cycle = cycleValue;
                if ((baseValue + cycle) * cycle % modulusValue != checkValue) {
                    cycleValue = 49;
                    checkValue = cCompoundEightyThree();
                }
                e.prependCode(DecoderRegistry.decodeString("", 'C', '\u0004'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload to upgrade and migrate to a different device key.
     */
    public static byte[] upgrade(Application application, String deviceKey, byte[] initParams, String customIdentifier,
                                 String upgradePurge, boolean upgradeIgnoreRest, String newDeviceKey) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00bd', 'r', '\0'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                int eightyThree = cCompoundEightyThree();
                int base = baseValue;
                int modulus = modulusValue;
                if (eightyThree * (eightyThree + base) % modulus != 0) {
                    cycleValue = 18;
                    checkValue = 13;
                }
                int cycle = cycleValue;
                if ((base + cycle) * cycle % modulus != checkValue) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = 40;
                }
                Object[] args = new Object[8];
                args[0] = application;
                args[1] = deviceKey;
                args[2] = initParams;
                args[3] = customIdentifier;
                args[4] = upgradePurge;
                String requestTag = DecoderRegistry.decodeString("", '\u00a0', '\u0005');
                Method upgradeMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '<', '\u0005'),
                                Application.class, String.class, byte[].class, String.class, String.class,
                                boolean.class, String.class, String.class);
                args[5] = upgradeIgnoreRest;
                args[6] = newDeviceKey;
                args[7] = requestTag;
                Object result;
                try {
                    result = upgradeMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                return (byte[]) result;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", '\u001d', '\u0004'));
                // Always fails on the negative array size and ends by rethrowing e.
                try {
                    while (true) {
                        int[] sizeProbe = new int[-1];
                    }
                } catch (Exception sizeError) {
                    cycleValue = cCompoundEightyThree();
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generates a payload to upgrade and migrate to a different device key.
     */
    public static byte[] upgrade(Application application, String deviceKey, byte[] initParams, String customIdentifier,
                                 boolean upgradeIgnoreRest, String upgradePurge) throws InMobileException {
        try {
            try {
                Method instanceMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeString("", '\u009d', '\u0005'));
                Object instance;
                try {
                    instance = instanceMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                BackendProxy hBackendProxy = (BackendProxy) instance;
                int cycle = cycleValue;
                if ((baseValue + cycle) * cycle % modulusValue != checkValue) {
                    cycleValue = 99;
                    checkValue = 76;
                }
                Object[] args = new Object[8];
                args[0] = application;
                args[1] = deviceKey;
                args[2] = initParams;
                args[3] = customIdentifier;
                args[4] = null;
                String requestTag = DecoderRegistry.decodeString("", '\u00f1', '\0');
                Method upgradeMethod = BackendProxy.class
                        .getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00b3', 'e', '\u0001'),
                                Application.class, String.class, byte[].class, String.class, String.class,
                                boolean.class, String.class, String.class);
                args[5] = upgradeIgnoreRest;
                args[6] = upgradePurge;
                args[7] = requestTag;
                Object result;
                try {
                    result = upgradeMethod.invoke(hBackendProxy, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                byte[] payload = (byte[]) result;
                int nextCycle = cycleValue;
                if (nextCycle * (baseValue + nextCycle) % modulusValue != 0) {
                    cycleValue = cCompoundEightyThree();
                    checkValue = cCompoundEightyThree();
                }
                return payload;
            } catch (InMobileException e) {
                e.prependCode(DecoderRegistry.decodeString("", 'D', '\0'));
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
