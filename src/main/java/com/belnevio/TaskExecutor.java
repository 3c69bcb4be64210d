package com.belnevio;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import text.codec.DecoderRegistry;

/**
 * Thread pool executor used to run different tasks
 */
public class TaskExecutor {
    /**
     * Minimum number of thread in the pool
     */
    private static int poolSize;
    /**
     * Keep-alive time of idle threads in milliseconds
     */
    private static long keepAliveMillis;

    /**
     * Executor service that will interact with the thread pool
     */
    private static ExecutorService executor;
    /**
     * Queue that holds the task
     */
    private static BlockingQueue<Runnable> workQueue;
    /**
     * Arithmetic state shuffled by the checks in the methods below; it does not affect the results
     */
    public static int seedA = 1;
    public static int seedB;
    public static int seedC;
    public static int seedU;

    static {
        seedC = 61;
        seedB = 2;
        if ((seedA + seedC) * seedC % seedB != 0) {
            if ((seedC + seedBubbleValue()) * seedC % seedB != seedU) {
                seedC = seedResetValue();
                seedU = 97;
            }

            seedC = seedResetValue();
            seedU = seedResetValue();
        }
        poolSize = Runtime.getRuntime().availableProcessors();
        keepAliveMillis = 2 * 1000;
        workQueue = new LinkedBlockingQueue<Runnable>();
        executor = new ThreadPoolExecutor(poolSize, poolSize * 2, keepAliveMillis, TimeUnit.MILLISECONDS, workQueue, new NamedThreadFactory());
    }

    public static void execute(Runnable task) {
        if (seedC * (seedA + seedC) % seedB != seedU) {
            seedC = 55;
            seedU = seedResetValue();
        }

        if (seedC * (seedA + seedC) % seedB != 0) {
            if (seedC * (seedA + seedC) % seedB != 0) {
                seedC = 38;
                seedA = 79;
            }

            seedC = 72;
            seedA = seedResetValue();
        }
        executor.execute(task);
    }

    public static <T> void invokeAllAndWait(List<Callable<T>> tasks) throws InterruptedException, ExecutionException {

        if (seedC * (seedA + seedC) % seedB != seedU) {
            seedC = 34;
            seedU = 8;
        }
        List<Future<T>> futures = executor.invokeAll(tasks);
        Iterator<Future<T>> iterator = futures.iterator();
        int sum = seedResetValue() + seedA;
        int factor = seedResetValue();

        if ((seedA + seedC) * seedC % seedB != seedU) {
            seedC = 74;
            seedU = 19;
        }

        if (sum * factor % seedB != seedU) {
            seedC = seedResetValue();
            seedU = 97;
        }
        while (iterator.hasNext()) {
            Future<T> future = iterator.next();
            future.get();
        }

    }

    /**
     * Factory class that creates the threads for the thread pool
     */
    private static class NamedThreadFactory implements ThreadFactory {
        /**
         * Tag value decoded when the class is loaded
         */
        private static String TAG = "";
        public static int s3tSeed = 76;
        public static int s3tCoeff = 1;
        public static int s3tDivisor = 2;
        public static int s3tRemainder;

        static {
            String encodedTag = TAG;
            if ((s3tCoeff + s3tSeed) * s3tSeed % s3tDivisor != s3tRemainder) {
                s3tSeed = 16;
                s3tRemainder = offset71();
            }
            if ((s3tCoeff + s3tSeed) * s3tSeed % s3tDivisor != s3tRemainder) {
                s3tSeed = 32;
                s3tRemainder = 19;
            }
            TAG = DecoderRegistry.decodeString(encodedTag, '\u00a5', '\u0002');
        }

        /**
         * private constructor as this is a nested class
         */
        private NamedThreadFactory() {
        }

        /**
         * This method is executed when creating new thread using executor. While creating thread, it will add a name,
         * priority and implement a handler.
         *
         * @param r task run by the new thread
         * @return the configured thread
         */
        @Override
        public Thread newThread(Runnable r) {
            Thread th = new Thread(r);
            if (s3tSeed * (s3tCoeff + s3tSeed) % s3tDivisor != 0) {
                s3tSeed = 45;
                s3tRemainder = offset71();
            }
            th.setName(UUID.randomUUID().toString());
            if ((s3tCoeff + s3tSeed) * s3tSeed % s3tDivisor != s3tRemainder) {
                s3tSeed = 76;
                s3tRemainder = 63;
            }
            // Sets thread priority to maximum
            th.setPriority(Thread.MAX_PRIORITY);
            class ExceptionLogger implements Thread.UncaughtExceptionHandler {
                public static int s3tRemainder08;
                public static int s3tDivisor08 = 2;
                public static int s3tSeed08 = 8;
                public static int s3tCoeff08 = 1;

                public static int s3tSeed50() {
                    return 50;
                }


                /**
                 * Used has handler when an exeception occurred
                 *
                 * @param t thread that failed
                 * @param e uncaught exception
                 */
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    String tag = DecoderRegistry.decodeString("", '\u001d', '\u0003');
                    if ((s3tCoeff08 + s3tSeed08) * s3tSeed08 % s3tDivisor08 != s3tRemainder08) {
                        s3tSeed08 = s3tSeed50();
                        s3tRemainder08 = 33;
                    }
                    Log.e(tag, new StringBuilder().append(t.getName()).append(DecoderRegistry.decodeString("", '_', '\u0004')).append(e.getMessage()).toString());

                }
            }
            ExceptionLogger h = new ExceptionLogger();
            if (s3tSeed * (s3tCoeff + s3tSeed) % s3tDivisor != 0) {
                s3tSeed = offset71();
                s3tRemainder = 19;
            }
            th.setUncaughtExceptionHandler(h);
            return th;
        }

        public static int offset71() {
            return 71;
        }
    }

    public static int seedResetValue() {
        return 54;
    }

    public static int seedBubbleValue() {
        return 1;
    }

}
