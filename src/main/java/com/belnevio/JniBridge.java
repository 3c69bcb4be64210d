package com.belnevio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import text.codec.ShuffledDecoderRegistry;

/**
 * Forwards each call to the matching method of {@link JNI}, looked up by its decoded name.
 * A failed lookup or a result of an unexpected type surfaces as an IllegalMonitorStateException.
 */
public class JniBridge {
    private final static Object lock = new Object();

    public static int seed = 39;
    public static int step = 1;
    public static int modulus = 2;
    public static int checksum;

    static {
        int firstAnchor = seed;
        int firstWeight = (firstAnchor + one()) * seed % modulus;

        if (firstWeight != checksum) {
            seed = 97;
            checksum = sixtyFive();
        }

        int secondStride = step;
        int product = firstAnchor * (firstAnchor + secondStride);
        int secondAnchor = seed;
        int secondWeight = (secondStride + secondAnchor) * secondAnchor % modulus;

        if (secondWeight != checksum) {
            seed = 30;
            checksum = sixtyFive();
        }

        if (product % modulus != 0) {
            seed = sixtyFive();
            step = 8;
        }
    }

    public static int one() {
        return 1;
    }

    public static int sixtyFive() {
        return 65;
    }

    public static double sa16() {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'Z', '\u0000'));
                    args = new Object[]{};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (double) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int uj02(int rawValue) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'd', '\u0004'), int.class);
                    args = new Object[]{rawValue};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static String[] uj03(String inputA, String inputB, int count) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00fb', '\u00c1', '\u0003'), String.class, String.class, int.class);
                    args = new Object[]{inputA, inputB, count};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (String[]) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa17() {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u0019', '\u0005'));
                    args = new Object[]{};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa18(boolean flag, String[] list, String extra) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '`', '\u0001'), boolean.class, String[].class, String.class);
                    args = new Object[]{flag, list, extra};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa19() {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u0004', '\u0002'));
                    args = new Object[]{};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa20(boolean flag, String extra) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0003', '\u008c', '\u0002'), boolean.class, String.class);
                    args = new Object[]{flag, extra};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa22() {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'W', '\u0002'));
                    args = new Object[]{};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static byte[] boa01(String name) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u008d', '\u0005'), String.class);
                    args = new Object[]{name};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (byte[]) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sb01(String url) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u008e', '\u0000'), String.class);
                    args = new Object[]{url};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa05(String extra, byte[] key, int version) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'B', '\u0001'), String.class, byte[].class, int.class);
                    args = new Object[]{extra, key, version};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static byte[] uj01() {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '.', 'R', '\u0001'));
                    args = new Object[]{};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (byte[]) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa10(String seedValue) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00bd', '\u0004'), String.class);
                    args = new Object[]{seedValue};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa08(String input) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00a1', '\u0094', '\u0002'), String.class);
                    args = new Object[]{input};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa09(String extra, byte[] key, int version) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00d8', '\u0004'), String.class, byte[].class, int.class);
                    args = new Object[]{extra, key, version};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static byte[] sa07(String seedValue) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0084', '\u0010', '\u0000'), String.class);
                    args = new Object[]{seedValue};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (byte[]) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa06(String seedValue) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0002', '\u00cd', '\u0002'), String.class);
                    args = new Object[]{seedValue};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa03(String inputA, String inputB) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'n', '\u0005'), String.class, String.class);
                    args = new Object[]{inputA, inputB};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa14(String seedValue) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00c3', '\u0005'), String.class);
                    args = new Object[]{seedValue};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa12(String input) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u001f', '\u0002'), String.class);
                    args = new Object[]{input};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa15(byte[][] arrayA, String extra, int[] arrayB) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u0006', '\u0004'), byte[][].class, String.class, int[].class);
                    args = new Object[]{arrayA, extra, arrayB};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static byte[] oa06(String p1, String p2, int p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, String p11, String p12) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00af', '\u0001'), String.class, String.class, int.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                args = new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] na42(String p1, String p2, String p3) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'h', '\u0004'), String.class, String.class, String.class);
                args = new Object[]{p1, p2, p3};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] na96(String inputA, String inputB) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'z', '\u0005'), String.class, String.class);
                args = new Object[]{inputA, inputB};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] oa07(String inputA, String inputB) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u009c', '\n', '\u0003'), String.class, String.class);
                args = new Object[]{inputA, inputB};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] na23(String p1, String p2, String p3, String p4, String p5, String p6) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00be', '\u008c', '\u0003'), String.class, String.class, String.class, String.class, String.class, String.class);
                args = new Object[]{p1, p2, p3, p4, p5, p6};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] na88(String p1, String p2, String p3, String p4, String p5) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0081', '\u001e', '\u0003'), String.class, String.class, String.class, String.class, String.class);
                args = new Object[]{p1, p2, p3, p4, p5};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] oa01(String p1, String p2, String p3, String p4, String p5) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'T', '\u0003'), String.class, String.class, String.class, String.class, String.class);
                args = new Object[]{p1, p2, p3, p4, p5};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] oa02(int partIndex, String p1, String p2, String p3) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", 'l', '\u0004'), int.class, String.class, String.class, String.class);
                args = new Object[]{partIndex, p1, p2, p3};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] oa08(int partIndex, String p1, String p2, String p3, String p4) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00b9', '\u0000'), int.class, String.class, String.class, String.class, String.class);
                args = new Object[]{partIndex, p1, p2, p3, p4};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] oa04(byte[] encryptedView) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00ca', '\u0005'), byte[].class);
                args = new Object[]{encryptedView};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] ida08() throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u007f', '\u00e8', '\u0003'));
                args = new Object[]{};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] ida09() throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u0010', '\u0004'));
                args = new Object[]{};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static byte[] oa09(String p1, byte[] secret, int flag, String p2, String p3) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u0010', '\u0001'), String.class, byte[].class, int.class, String.class, String.class);
                    args = new Object[]{p1, secret, flag, p2, p3};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (byte[]) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static byte[] oa10(String p1, String p2, String p3) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00b5', '\u0004'), String.class, String.class, String.class);
                args = new Object[]{p1, p2, p3};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (byte[]) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static int sa01(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, String p11) throws Throwable {
        synchronized (lock) {
            Method m;
            Object[] args;
            try {
                m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", ':', '\u0011', '\u0003'), String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                args = new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11};
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
            Object result;
            try {
                result = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                return (int) result;
            } catch (Throwable t) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    public static int sa02(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromPair("", '\u00f9', '\u0003'), String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                    args = new Object[]{p1, p2, p3, p4, p5, p6, p7, p8};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static byte[] sa11(String input) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00d9', '\u00a4', '\u0001'), String.class);
                    args = new Object[]{input};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (byte[]) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    public static int sa13(String extra, byte[] key, int version) {
        try {
            synchronized (lock) {
                Method m;
                Object[] args;
                try {
                    m = JNI.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00e1', 'z', '\u0000'), String.class, byte[].class, int.class);
                    args = new Object[]{extra, key, version};
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
                Object result;
                try {
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                try {
                    return (int) result;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
        } catch (Throwable t) {
            throw uncheck(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException uncheck(Throwable t) throws T {
        throw (T) t;
    }
}
