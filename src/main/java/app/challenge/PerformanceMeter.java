/*
 * Times 200 pairs of forward and inverse transforms on a 64-value vector and returns
 * "rounds,microseconds", e.g. "200,850".
 */
package app.challenge;

/**
 * Measures how fast the device computes: the time of a fixed number of cosine transforms.
 */
public final class PerformanceMeter {

    private static final int ROUNDS = 200;
    private static final int LENGTH = 64;

    private PerformanceMeter() {
    }

    /** "rounds,microseconds" for {@link #ROUNDS} forward and inverse transforms. */
    public static String measurePerformance() {
        float[] vector = new float[LENGTH];
        long start = System.nanoTime();
        for (int round = 0; round < ROUNDS; round++) {
            for (int i = 0; i < LENGTH; i++) {
                // Refilled each round, so every transform gets fresh sine input instead of the
                // previous round's output.
                vector[i] = (float) Math.sin(i + round);
            }
            DctTransform.forwardTransform(vector);
            DctTransform.inverseTransform(vector);
        }
        // nanoTime is monotonic; integer division truncates to whole microseconds.
        long micros = (System.nanoTime() - start) / 1000L;
        return ROUNDS + "," + micros;
    }
}
