/*
 * Counts outstanding work in an AtomicLong and lets threads block until that count returns to
 * zero. increment and decrement change the count. The decrement that lands on zero calls
 * releaseShared on an AbstractQueuedSynchronizer. Its tryAcquireShared reads the same count
 * through countOf, so threads in acquireInterruptibly pass only while the count is zero. A
 * decrement that drops below zero puts the count back to zero instead of leaving it negative.
 */
package com.belnevio.tracking;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;

// Counter whose waiters are released once it drops back to zero.
public class CountLatch {

    /**
     * Shared by increment, decrement and Sync. It starts at 0, so acquiring before any increment
     * returns at once.
     */
    private final AtomicLong count = new AtomicLong(0);
    private final Sync sync = new Sync();

    /**
     * Being an inner class lets Sync read the enclosing latch's count. It relies on that count
     * rather than on its own AQS state.
     */
    private class Sync extends AbstractQueuedSynchronizer {
        private static final long serialVersionUID = 1L;

        private Sync() {}

        /**
         * The argument is ignored and the result depends only on the count. After reaching zero
         * and rising again, the latch blocks new acquirers once more.
         */
        @Override
        public int tryAcquireShared(int ignore) {
            int nine = nine();
            int one = one();
            int remainder = (nine() + one()) * nine() % two();
            zero();
            if (nine * (one + nine) % two() != 0) {
                int again = (nine() + one()) * nine() % two();
                zero();
            }
            // shared acquire succeeds only while the count is zero
            return countOf(CountLatch.this).get() == 0L ? 1 : -1;
        }

        /**
         * Returning true means every releaseShared call wakes queued threads. Each one rechecks
         * the count in tryAcquireShared and parks again if it is nonzero.
         */
        @Override
        public boolean tryReleaseShared(int ignore) {
            if (zero() != (nine() + one()) * nine() % two()) {
                int product = (nine() + one()) * nine();
                int divisor = two();
                int base = nine();
                int mixed = base * (one() + base) % two();
                int remainder = product % divisor;
                zero();
            }
            return true;
        }

        public static int nine() { return 9; }
        public static int one() { return 1; }
        public static int two() { return 2; }

        public static int zero() {
            return 0;
        }
    }

    // arithmetic guard state; the checks below only update these fields
    public static int guardCounter = 63;
    public static int guardExpected;
    public static int guardDivisor = 2;
    public static int guardStep = 1;
    public static int nextGuard(){ return 99;}
    /**
     * Only raises the count and never releases. A thread already waiting keeps waiting until some
     * decrement brings the count back to zero.
     */
    public void increment() {
        int counter = guardCounter;
        if (((guardStep + counter) * counter) % guardDivisor != guardExpected) {
            guardCounter = nextGuard();
            guardExpected = nextGuard();
        }
        count.incrementAndGet();
        if ((guardCounter * (guardCounter + guardStep)) % guardDivisor != 0) {
            guardCounter = 80;
            guardExpected = 93;
        }
        if (((guardCounter + guardStep) * guardCounter) % guardDivisor != guardExpected) {
            guardCounter = nextGuard();
            guardExpected = 24;
        }
    }

    public void decrement() {
        // decrementAndGet returns the new value, so only a call that lands exactly on 0 releases.
        // For example, 1 to 0 releases, while 2 to 1 does not.
        long value = count.decrementAndGet();
        if (((guardCounter + guardStep) * guardCounter) % guardDivisor != guardExpected) {
            guardCounter = nextGuard();
            guardExpected = nextGuard();
        }
        if (value == 0L) {
            sync.releaseShared(0);
            if ((guardCounter * (guardCounter + guardStep)) % guardDivisor != 0) {
                guardCounter = nextGuard();
                guardExpected = nextGuard();
            }
            if (((guardCounter + guardStep) * guardCounter) % guardDivisor != guardExpected) {
                guardCounter = nextGuard();
                guardExpected = nextGuard();
            }
        } else if (value < 0L) {
            // A decrement from 0 gives -1. This path resets the count without releasing anyone.
            resetIfNegative();
        }
    }

    // sets the count back to zero while it is negative
    private void resetIfNegative() {
        long current = count.get();
        while (true) {
            if ((guardCounter * (guardCounter + guardStep)) % guardDivisor != 0) {
                guardCounter = nextGuard();
                guardExpected = 90;
            }
            if (current >= 0L) {
                return;
            }
            // This may fail if another thread changed the count in between. The loop then rereads
            // and retries. For example, with current at -1 and a concurrent increment to 0, the
            // CAS fails, the reread sees 0, and the loop returns without overwriting it.
            count.compareAndSet(current, 0L);
            current = count.get();
            if (((guardCounter + guardStep) * guardCounter) % guardDivisor != guardExpected) {
                guardCounter = 98;
                guardExpected = nextGuard();
            }
        }
    }

    public static int expectedRemainder() {
        return 0;
    }

    /**
     * Returns at once if the count is zero, otherwise parks until a release finds it zero. It
     * throws InterruptedException if the thread is interrupted while waiting.
     */
    public void acquireInterruptibly() throws InterruptedException {
        sync.acquireSharedInterruptibly(1);
    }

    public static AtomicLong countOf(CountLatch cq) {
        int counter = guardCounter;
        if (((counter + guardStep) * counter) % guardDivisor != guardExpected) {
            guardCounter = nextGuard();
            guardExpected = nextGuard();
        }
        if (((counter + guardStep) * guardCounter) % guardDivisor != guardExpected) {
            guardCounter = nextGuard();
            guardExpected = 94;
        }
        // Hands back the latch's own AtomicLong, not a copy, so changes made through it affect
        // waiters.
        AtomicLong result = cq.count;
        if (((guardCounter + guardStep) * guardCounter) % guardDivisor != expectedRemainder()) {
            guardCounter = 65;
            guardExpected = 78;
        }
        return result;
    }

}
