/*
 * Solves server-issued hash challenges over ten rounds and hands the joined result out as sensor
 * data. Parameters come either from initialize or from a timed HTTP fetch. applyParams stores them
 * and starts solveRound, which searches random decimal suffixes until the digest, read as a big
 * number, is divisible by baseNonce plus the round index. Rounds chain through scheduleSolve on
 * freshly started threads; after the tenth, buildSensorData joins the base, solutions, timings and
 * attempt counts into powData, which getSensorData returns. The shared state field, written under
 * the instance lock, gates fetches and rounds, and in mode 0 parameters are refetched after ttl
 * seconds, after failures, or when reads near solveBudget.
 */
package app.challenge;

import android.app.Application;
import android.os.SystemClock;

import com.lormeto.cyfsecurity.CircleProgressBar;
import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is shared through getInstance, and its fields are written by timer-started worker
 * threads; only state, powData and readCount are written under the instance lock.
 */
public class PowClient {
    // Counters that only drive the filler control flow below; with their initial values that flow is never entered.
    public static int flowState = 6031;
    /**
     * Per-challenge base from the server; round r uses baseNonce + r as the divisor the digest
     * must be a multiple of.
     */
    private long baseNonce;
    private String serverUrl;
    public static int flowCounter = 1958;

    /**
     * Starts at -1 before any parameters arrive; 0 means the server issued no challenge, which
     * skips solving and makes getSensorData return blankPrefix.
     */
    private int resultCode = -1;
    private String sessionId;
    /**
     * Challenge lifetime in seconds; multiplied by 1000 wherever it is compared with uptime or
     * used as the mode-0 refetch delay.
     */
    private long ttl;
    /**
     * Number of getSensorData reads that one powData is meant to serve; a refetch is requested at
     * 90% of it.
     */
    private long solveBudget;
    private long roundDelayMs;
    /**
     * Once a round's elapsed time passes this value, the current thread gives up and the round is
     * rescheduled.
     */
    private long solveTimeoutMs;
    private String challengeSuffix;
    private String androidId;

    /**
     * Uptime at which a challenge was accepted; it is part of challengePrefix and the start point
     * for total solve time and staleness checks.
     */
    private long issuedAt;
    private String challengePrefix;
    private String sensorBase;
    /**
     * Uptime of the previous solve, or of acceptance before round 0; per-round times are measured
     * from it.
     */
    private long lastSolvedAt;
    private int roundIndex;
    /**
     * Attempts in the current round; kept across timeout reschedules and reset only after a solve.
     */
    private int nonceCounter;

    /**
     * solutions, solveTimes and nonceCounts are parallel: each solved round adds one entry to all
     * three at the same index.
     */
    private ArrayList solutions;
    private ArrayList solveTimes;
    private ArrayList nonceCounts;

    private String powData;
    /**
     * Reads of the current powData, compared against solveBudget; reset whenever new powData is
     * published.
     */
    private int readCount;

    private String status;
    /**
     * 0 means idle, 1 means a fetch or solve is in progress, and 2 means cancel was requested, as
     * the checks below treat it.
     */
    private int state;

    private int retryCount;

    private static final String blankPrefix = "";
    private static final String blankSuffix = "";

    /**
     * Used as the cap on automatic fetch retries, not on rounds.
     */
    private static final int maxRoundsPerToken = 10;
    private static final int maxRounds = 10;

    /**
     * A fixed US locale keeps the formatted nonce, and so the hashed bytes, the same whatever the
     * device locale.
     */
    private static final Locale numberLocale = Locale.US;
    private static final PowClient instance = new PowClient();

    /**
     * Package-private, so getInstance's instance is the usual one; resultCode keeps its -1 until
     * parameters are applied.
     */
    PowClient() {
        solutions = new ArrayList();
        solveTimes = new ArrayList();
        nonceCounts = new ArrayList();
        sensorBase = blankPrefix;
        powData = blankPrefix;
        readCount = 0;
        status = blankPrefix;
        state = 0;
        retryCount = 0;
    }

    /**
     * Runs one round on its own thread and, when solved, schedules the next round through
     * scheduleSolve, so at most one thread works a round at a time.
     */
    private void solveRound(int mode) {
        if(state == 2){ //Has PoW cancel request
            resetRound();
            return;
        }

        Logger.i(CircleProgressBar.zw(""), CircleProgressBar.zw("") + roundIndex);
        status = CircleProgressBar.zw("") + roundIndex;
        try {
            long startUptime = SystemClock.uptimeMillis();
            // Example: baseNonce 5000 at round 3 gives divisor 5003; a random digest passes with
            // odds of about 1 in 5003, so expected attempts grow with the divisor.
            long nonceFactor = baseNonce + (long) roundIndex;
            Random rng = new Random();
            DecimalFormat decFmt = (DecimalFormat) NumberFormat.getNumberInstance(numberLocale);
            decFmt.applyPattern(CircleProgressBar.zw(""));

            boolean solved = false;
            long solveTime = 0L;

            // The loop ends only by solving, by a timeout reschedule, by a cancel, or through an
            // exception.
            while (!solved) {
                String nonceStr = decFmt.format(rng.nextDouble());
                String preimage = challengePrefix + nonceFactor + nonceStr;
                MessageDigest digest = MessageDigest.getInstance(CircleProgressBar.zw(""));
                // getBytes uses the platform default charset, so the preimage bytes depend on it.
                digest.update(preimage.getBytes());
                byte[] digestBytes = digest.digest();
                if (digestModulo(digestBytes, nonceFactor) == 0L) {
                    solved = true;
                    long solvedUptime = SystemClock.uptimeMillis();
                    solveTime = solvedUptime - startUptime;
                    // Unlike solveTime, this span runs from the previous solve, so it also covers
                    // the scheduling delay between rounds.
                    long deltaFromLast = solvedUptime - lastSolvedAt;
                    Logger.i(CircleProgressBar.zw(""),
                            CircleProgressBar.zw("")
                                    + preimage + CircleProgressBar.zw("")
                                    + roundIndex + CircleProgressBar.zw("")
                                    + nonceCounter + CircleProgressBar.zw("")
                                    + deltaFromLast + CircleProgressBar.zw(""));
                    solutions.add(nonceStr);
                    nonceCounts.add(nonceCounter);
                    solveTimes.add(deltaFromLast);
                } else {
                    ++nonceCounter;
                    // The clock is read once per 1000 failed attempts rather than on every
                    // attempt.
                    if (nonceCounter % 1000 == 0) {
                        solveTime = SystemClock.uptimeMillis() - startUptime;
                        if (solveTime > solveTimeoutMs && state != 2) {
                            // With solveTimeoutMs 3000, this thread stops and a fresh one resumes
                            // the same round 4000 ms later; nonceCounter carries over, so the
                            // recorded count spans both tries.
                            scheduleSolve(solveTimeoutMs + 1000L, mode);
                            return;
                        }
                    }
                }

                // Checked after every attempt, so a cancel stops the search within one hash.
                if(state == 2){ //Has PoW cancel request
                    resetRound();
                    return;
                }
            }
            if (!solved) {
                return;
            }

            ++roundIndex;
            lastSolvedAt = SystemClock.uptimeMillis();
            powMiniSolved(roundIndex);

            // Rounds 0 to 9 are solved; roundIndex reaching 10 moves on to assembling the data.
            if (roundIndex < maxRounds) {
                nonceCounter = 0;
                // Example: a 400 ms solve with roundDelayMs 200 starts the next round 600 ms
                // later, so slower rounds are followed by longer pauses.
                scheduleSolve(solveTime + roundDelayMs, mode);
            } else {
                nonceCounter = 0;
                // This must run before the lists are replaced, since it reads them.
                buildSensorData();
                solutions = new ArrayList();
                solveTimes = new ArrayList();
                nonceCounts = new ArrayList();
                // Returning to 0 lets fetchParams claim the client again.
                setState(0);
                // With ttl 60 the challenge is stale after 60000 ms, and in mode 0 a new one is
                // requested at once.
                if (SystemClock.uptimeMillis() - issuedAt > ttl * 1000L && mode == 0) {
                    getParamsDelayed(100L, mode);
                }
                powFinished();
            }
        } catch (NoSuchAlgorithmException e) {
            // After a logged exception no round is rescheduled and state is left unchanged; a
            // divisor of 0 ends up here as an ArithmeticException.
            Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + e.toString());
        } catch (Exception e) {
            Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + e.toString());
        }
    }

    // Interprets the digest as a big-endian number and reduces it modulo divisor.
    private long digestModulo(byte[] hashBytes, long divisor) {
        // Horner's rule: each byte appends 8 bits and the value is reduced at once; for bytes 0x01
        // 0x02 with divisor 7, mod becomes 1, then 258 % 7 = 6.
        long mod = 0L;

        for(int i = 0; i < hashBytes.length; ++i) {
            int byteVal = hashBytes[i] & 255;
            // Because mod is below divisor, the shift leaves the low 8 bits clear for the OR; the
            // result stays exact while divisor is below 2^55, so the shift cannot overflow.
            mod = (mod << 8 | byteVal) % divisor;
            if (flowCounter <= 1957) {
                if ((flowState ^ 6031) != 0) {
                    for (; ; ) {
                        int tmp = flowState;
                        switch (tmp + 39) {
                            case 114:
                                flowState = tmp % 38 ^ 5332;
                                continue;
                            case 204:
                                flowState = (tmp ^ 2305) % 27;
                            case 75:
                                for (; ; ) {
                                    flowState = flowState % 27 ^ 3482;
                                }

                            default:
                        }
                    }
                } else {
                    int tmp;
                    do {
                        tmp = flowCounter;
                        if (tmp + 26 == 96) {
                            flowCounter = (tmp + tmp ^ 4899) + tmp;
                            if ((flowState ^ 6031) != 0) {
                                for(; ; ) {
                                    if (flowState + 26 == 49) {
                                        flowState = (flowState >> 65) + flowState;
                                    }
                                }
                            }
                        }
                    } while (tmp + 26 != 96);
                }
            }
        }

        return mod;
    }

    /**
     * Downloads challenge parameters and passes them to applyParams; mode 0 retries on failure,
     * mode 1 makes a single attempt.
     */
    private void fetchParams(int mode) {
        // Claiming state 1 under the lock lets only one of several timers firing together proceed;
        // state stays 1 through solving until solveRound's final setState(0).
        synchronized (this) {
            if (state != 0) {
                if (state == 2) {
                    powCancel();
                }
                return;
            }
            state = 1;
        }

        Logger.i(CircleProgressBar.zw(""), CircleProgressBar.zw(""));

        boolean success = false;
        JSONObject result = null;
        HttpURLConnection con = null;

        try {
            String urlStr = buildURL();
            // The connection is wrapped for Firebase Performance monitoring and then registered
            // with the Dynatrace callback before use.
            URLConnection urlCon = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlStr).openConnection());
            Callback.openConnection(urlCon);
            con = (HttpURLConnection) urlCon;
            try {
                con.setReadTimeout(10 * 1000);
                con.setConnectTimeout(15 * 1000);

                con.setRequestMethod(CircleProgressBar.zw(""));
                con.setUseCaches(false);
                con.setRequestProperty(CircleProgressBar.zw(""), DeviceInfo.getUserAgent());
                int responseCode = com.dynatrace.android.callback.Callback.getResponseCode(con);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(com.dynatrace.android.callback.Callback.getInputStream(con)));
                    StringBuffer buffer = new StringBuffer();

                    // readLine strips line endings, so the body is joined without them before JSON
                    // parsing.
                    for(String line = reader.readLine(); line != null; line = reader.readLine()) {
                        buffer.append(line);
                    }

                    reader.close();
                    result = new JSONObject(buffer.toString());
                    success = true;
                } else {
                    Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + responseCode);
                }
            } finally {
                // Runs whether reading succeeded or threw, before the outer catches log the error.
                con.disconnect();
            }

            if (flowState <= 6030) {
                for (; ; ) {
                    int tmp = flowState;
                    int sum = tmp + 104;
                    if (sum == 90) {
                        flowState = tmp + tmp >> 78;
                        break;
                    }
                    if (sum == 146) {
                        flowState = tmp * 11 % 91 + tmp;
                        flowState = (flowState + tmp) * 108 + tmp;
                    } else if (sum == 308) {
                        flowState = (flowState + tmp) * 108 + tmp;
                    } else if (sum != 383) {
                        continue;
                    }
                    for (; ; ) {
                        flowState = flowState + tmp + tmp;
                    }
                }
            }
        }
        catch (JSONException e){
            Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + e.toString());
        }
        catch (Exception e) {
            Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + e.toString());
            e.printStackTrace();
            if (con != null) {
                if ((flowCounter ^ 1958) != 0) {
                    if ((flowState ^ 6031) == 0) {
                        for(; ; ) {
                            int tmp = flowCounter;
                            int sum = tmp + 104;
                            if (sum == 38) {
                                do {
                                    flowCounter = (flowCounter * 13 ^ 1550) * 39;
                                } while (flowState > 6030);

                                for (; ; ) {
                                    int tmp1 = flowState;
                                    int sum1 = tmp1 + 195;
                                    if (sum1 == 62) {
                                        for (; ; ) {
                                            flowState = (flowState ^ 2796) + tmp1 + tmp1;
                                        }
                                    } else if (sum1 == 259) {
                                        for (; ; ) {
                                            flowState = ((flowState ^ 2105) + tmp1) % 63;
                                        }
                                    } else if (sum1 == 286) {
                                        for (; ; ) {
                                            flowState = (flowState >> 91) % 91;
                                        }
                                    }
                                }
                            }
                            if (sum != 89) {
                                continue;
                            }
                            flowCounter = (tmp >> 39) * 5250;
                            if ((flowState ^ 6031) != 0) {
                                break;
                            }
                        }
                    }

                    for (; ; ) {
                        int retInt = flowState;
                        int sum = retInt + 117;
                        if (sum == 10) {
                            flowState = retInt * 39 % 119;
                        } else if (sum == 23) {
                            for (; ; ) {
                                flowState = flowState + retInt + retInt;
                            }
                        } else if (sum == 143) {
                            flowState = (retInt >> 64) % 16;
                            for (; ; ) {
                                flowState = flowState + retInt + retInt;
                            }
                        }
                    }
                }
            }
        }

        // An HTTP 200 is not enough; success also needs applyParams to read every field.
        if (result != null) {
            success = applyParams(result, mode).booleanValue();
        }

        if (!success) {
            onError(CircleProgressBar.zw(""));
            if (mode == 1) {
                setState(0);
            } else {
                // At most 10 automatic retries, 5 s apart; accepting a challenge resets retryCount
                // to 0.
                if (retryCount < maxRoundsPerToken) {
                    ++retryCount;
                    getParamsDelayed(5000L, mode);
                }
                // Runs right after scheduling, well before the 5 s retry checks state.
                setState(0);
            }
        }

    }

    public static PowClient getInstance() {
        return instance;
    }

    /**
     * Copies the server fields, then starts solving for a non-zero resultCode or marks the client
     * idle for 0. Returns false only when reading a field throws, for example on a missing key,
     * and fields read before that one keep their new values.
     */
    private Boolean applyParams(JSONObject jsonObj, int mode) {
        try {
            resultCode = jsonObj.getInt(CircleProgressBar.zw(""));
            sessionId = jsonObj.getString(CircleProgressBar.zw(""));
            ttl = jsonObj.getLong(CircleProgressBar.zw(""));
            baseNonce = jsonObj.getLong(CircleProgressBar.zw(""));
            roundDelayMs = jsonObj.getLong(CircleProgressBar.zw(""));
            // In mode 1 the previous solveBudget stays in effect.
            if (mode == 0) {
                solveBudget = jsonObj.getLong(blankSuffix);
            }

            solveTimeoutMs = jsonObj.getLong(CircleProgressBar.zw(""));
            challengeSuffix = jsonObj.getString(CircleProgressBar.zw(""));
            Logger.d(CircleProgressBar.zw(""),
                    CircleProgressBar.zw("")
                            + resultCode + CircleProgressBar.zw("")
                            + sessionId + CircleProgressBar.zw("")
                            + ttl + CircleProgressBar.zw("")
                            + baseNonce + CircleProgressBar.zw("")
                            + roundDelayMs + CircleProgressBar.zw("")
                            + solveBudget + CircleProgressBar.zw("")
                            + solveTimeoutMs + CircleProgressBar.zw("") + challengeSuffix);

            if (resultCode != 0) {
                status = CircleProgressBar.zw("");
                retryCount = 0;
                // Tying the preimage to device id, issue time and session makes solutions specific
                // to this client and challenge.
                issuedAt = SystemClock.uptimeMillis();
                challengePrefix = androidId + issuedAt + sessionId;
                sensorBase = androidId + blankPrefix + issuedAt + blankPrefix + sessionId + blankPrefix + baseNonce + blankPrefix + challengeSuffix;
                // Baseline for round 0's deltaFromLast.
                lastSolvedAt = SystemClock.uptimeMillis();
                roundIndex = 0;
                // This early return also skips the mode-0 refetch scheduled below.
                if (state == 2){ //Has PoW cancel request
                    Logger.w(CircleProgressBar.zw(""), CircleProgressBar.zw(""));
                    powCancel();
                    return true;
                }
                else {
                    scheduleSolve(100L, mode);
                }
            } else {
                setState(0);
                status = CircleProgressBar.zw("");
            }

            // Scheduled even when resultCode is 0, so an idle mode-0 client asks again every ttl
            // seconds.
            if (mode == 0) {
                getParamsDelayed(ttl*1000L, mode);
            }
        } catch (Exception e) {
            Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + e);
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Joins sensorBase with the three per-round lists into powData in this order: solutions, times
     * since the previous solve, attempt counts. Each entry is followed by blankSuffix, and
     * deleteCharAt trims the last character before the next section begins.
     */
    private void buildSensorData() {
        StringBuilder sb = new StringBuilder();
        sb.append(sensorBase);
        sb.append(blankSuffix);

        for (String solution : (ArrayList<String>) solutions) {
            sb.append(solution);
            sb.append(blankSuffix);
        }

        sb.deleteCharAt(sb.length()-1);
        sb.append(blankSuffix);

        for (Long solveTime : (ArrayList<Long>) solveTimes) {
            sb.append(solveTime);
            sb.append(blankSuffix);
            if ((flowCounter ^ 1958) != 0) {
                for (; ; ) {
                    int tmp = flowCounter;
                    int sum = tmp + 52;
                    if (sum == 240 || sum == 208) {
                        if (sum == 240) {
                            flowCounter = ((tmp ^ 4324) >> 124) * 63;
                        }
                        flowCounter = flowCounter % 105 * 69 % 26;
                        if (flowState <= 6030) {
                            for (; ; ) {
                                int tmp1 = flowState;
                                if (tmp1 + 65 == 66) {
                                    flowState = (tmp1 ^ 5367) + tmp1 ^ 3832;
                                }
                            }
                        }
                        continue;
                    }
                    if (sum == 10) {
                        flowCounter = flowCounter % 105 + tmp;
                        if ((flowState ^ 6031) != 0) {
                            break;
                        }
                    } else if (sum != 107) {
                        continue;
                    }

                    do {
                        flowCounter = (flowCounter % 44 ^ 1884) * 60;
                        if (flowState <= 6030) {
                            for (; ; ) {
                                int tmp1 = flowState;
                                int sum1 = tmp1 + 130;
                                if (sum1 == 58) {
                                    flowState = flowState >> 26;
                                } else if (sum1 == 65) {
                                    flowState = (tmp1 + tmp1) * 1742;
                                } else if (sum1 != 14) {
                                    continue;
                                }
                                for (; ; ) {
                                    flowState = (flowState >> 86) * 84 ^ 2621;
                                    flowState >>= 26;
                                }
                            }
                        }
                        flowCounter = flowCounter % 105 + tmp;
                    } while ((flowState ^ 6031) == 0);
                    break;
                }

                while (flowState + 143 != 18) {
                }
                for (; ; ) {
                    flowState = flowState >> 24 >> 27;
                }
            }
        }

        sb.deleteCharAt(sb.length()-1);
        sb.append(blankSuffix);

        for (Integer nonce : (ArrayList<Integer>) nonceCounts) {
            sb.append(nonce);
            sb.append(blankSuffix);
            if ((flowCounter ^ 1958) != 0) {
                if (flowState <= 6030) {
                    for (; ; ) {
                        int tmp = flowState;
                        int sum = tmp + 104;
                        if (sum == 65) {
                            flowState = tmp * 8 + tmp ^ 4369;
                        } else if (sum != 210) {
                            continue;
                        }
                        for (; ; ) {
                            flowState = flowState >> 84 >> 76;
                        }
                    }
                }
                for (; ; ) {
                    int tmp = flowCounter;
                    int sum = tmp + 78;
                    if (sum == 108) {
                        for (; ; ) {
                            flowCounter = (flowCounter * 17 + tmp) % 32;
                        }
                    }
                    if (sum == 25) {
                        flowCounter = (tmp >> 56) % 102 + tmp;
                        break;
                    }
                }
            }
        }

        sb.deleteCharAt(sb.length()-1);
        // powData and readCount change together under the lock, so getSensorData never counts
        // reads of new data against the old total.
        synchronized (this) {
            powData = sb.toString();
            readCount = 0;
        }

        Logger.i(CircleProgressBar.zw(""), CircleProgressBar.zw("") + powData);
        // Total time from acceptance to completion, including the pauses between rounds and
        // timeout reschedules.
        long testTimeMs = SystemClock.uptimeMillis() - issuedAt;
        Logger.i(CircleProgressBar.zw(""),
                CircleProgressBar.zw("")
                + testTimeMs + CircleProgressBar.zw(""));
        status = CircleProgressBar.zw("") + testTimeMs +
                CircleProgressBar.zw("");
    }

    /**
     * Drops partial progress so the next challenge starts at round 0; state is not changed here
     * before the powCancel hook runs.
     */
    private void resetRound() {
        roundIndex = 0;
        nonceCounter = 0;
        solutions = new ArrayList();
        solveTimes = new ArrayList();
        nonceCounts = new ArrayList();
        powCancel();
    }

    /**
     * Formats each byte with a fixed pattern and concatenates the results, presizing the builder
     * at two characters per byte.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        int length = bytes.length;
        for(int i = 0; i < length; ++i) {
            byte b = bytes[i];
            sb.append(String.format(CircleProgressBar.zw(""), new Object[]{b}));
            if (flowState > 6030) {
                continue;
            }
            for (; ; ) {
                int tmp = flowState;
                int sum = tmp + 26;
                if (sum == 65) {
                    flowState = (tmp >> 63) * 14 ^ 2379;
                    continue;
                }
                if (sum == 258) {
                    flowState = tmp * 33 % 23;
                } else if (sum != 121) {
                    continue;
                }
                flowState = flowState % 126 >> 4;
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Runs solveRound after delayMs on a new thread started from a new Timer; a delay of 0 or less
     * schedules nothing, which ends the chain.
     */
    private void scheduleSolve(final long delayMs, final int mode) {
        long delay = delayMs;
        if (delayMs > 0L) {
            try {
                (new Timer()).schedule(new TimerTask() {
                    public void run() {
                        (new Thread(new Runnable() {
                            public void run() {
                                PowClient.this.solveRound(mode);
                            }
                        })).start();
                    }
                }, delay);
            } catch (IllegalArgumentException e) {
                Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + e);
            }
        }
    }

    String buildURL() {
        return serverUrl + CircleProgressBar.zw("");
    }

    /**
     * Called first by initialize; androidId becomes part of every challengePrefix and sensorBase.
     */
    void configurePoW(Application app, String url) {
        serverUrl = url;
        androidId = DeviceInfo.getAndroidId(app);
    }

    String getBaseUrl() {
        return serverUrl;
    }

    /**
     * Same timer-then-thread pattern as scheduleSolve; if the client is busy when it fires,
     * fetchParams drops the call.
     */
    void getParamsDelayed(final long delayMs, final int mode) {
        long delay = delayMs;
        if (delayMs > 0L) {
            try {
                (new Timer()).schedule(new TimerTask() {
                    public void run() {
                        (new Thread(new Runnable() {
                            public void run() {
                                PowClient.this.fetchParams(mode);
                            }
                        })).start();
                    }
                }, delay);
            } catch (IllegalArgumentException e) {
                Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + e);
            }
        }
    }

    /**
     * Read without the lock, unlike getSensorData.
     */
    String getPowData() {
        return powData;
    }

    /**
     * Serves powData and counts each read. Example: with solveBudget 20 the threshold is 18.0, so
     * the 18th and later reads each request a mode-0 fetch; while a fetch or solve holds state 1,
     * those requests return early.
     */
    public synchronized String getSensorData() {
        if (resultCode == 0) {
            return blankPrefix;
        } else if (powData.length() == 0) {
            // Before the first full solve this returns sensorBase, or the response saved by
            // powFinished when sensorBase is still empty.
            return sensorBase.length() == 0 ? CredentialStore.getInstance().getPoWResponse() : sensorBase;
        } else {
            ++readCount;
            if ((double)readCount >= (double) solveBudget * 0.9) {
                getParamsDelayed(100L, 0);
            }

            return powData;
        }
    }

    int getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    long getTtl() {
        return ttl;
    }

    /**
     * Supplied parameters are applied at once on the caller's thread in mode 0, without the state
     * change to 1 that fetchParams makes; without them the first fetch runs after 1 s.
     */
    public void initialize(Application app, String url, JSONObject paramsObject) {
        configurePoW(app, url);
        if (paramsObject == null) {
            getParamsDelayed(1000L, 0);
        } else {
            applyParams(paramsObject, 0);
        }

    }

    protected void onError(String msg) {
        Logger.e(CircleProgressBar.zw(""), CircleProgressBar.zw("") + msg);
    }

    /**
     * powCancel, powMiniSolved and powRestart are empty hooks that subclasses can override;
     * solveRound and fetchParams call the first two.
     */
    protected void powCancel() {

    }

    /**
     * Persists the finished data so getSensorData can return it through CredentialStore when
     * neither powData nor sensorBase is held.
     */
    protected void powFinished() {
        CredentialStore.getInstance().savePoWResponse(powData);
    }

    protected void powMiniSolved(int i) {
    }

    protected void powRestart(int i) {

    }

    /**
     * Writes under the same lock fetchParams uses to claim state 1, so the two cannot interleave.
     */
    void setState(int state) {
        synchronized (this) {
            this.state = state;
        }
    }
}
