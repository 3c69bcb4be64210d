/*
 * Coordinates a set of collectors (motion and orientation listeners, touch, keystroke and focus
 * trackers, background lifecycle events, system and additional device info, and a web signal
 * loader) and turns their data into one signal string per request. getSensorData checks that both
 * sensor listeners exist and hands off to buildSensorData. While few sensor events have arrived,
 * buildSensorData returns a cached credential payload; otherwise it gathers each collector's
 * output into ordered pairs, has the native SensorDataBuilder encode them, appends proof-of-work
 * data and the server signal, and resets the collectors. The initialize methods create their
 * collector once, guarded by static flags shared across instances, and report through
 * onInitSuccess or onInitFailure, which notify the listener held by CYFMonitor at most once. After
 * a cycle the sensor listeners are restarted on the main thread if an activity is visible.
 */
package com.lormeto.cyfsecurity;

import app.challenge.AdditionalDeviceInfo;
import app.challenge.BackgroundEventTracker;
import app.challenge.ChecksumEncoder;
import app.challenge.CredentialStore;
import app.challenge.Encoder;
import app.challenge.ExceptionLogger;
import app.challenge.ExtraSignals;
import app.challenge.FocusTracker;
import app.challenge.IntegrityCheck;
import app.challenge.KeystrokeCollector;
import app.challenge.Logger;
import app.challenge.LogBuffer;
import app.challenge.MotionFlags;
import app.challenge.MotionListener;
import app.challenge.OrientationListener;
import app.challenge.PerformanceMeter;
import app.challenge.PowChallenge;
import app.challenge.PowClient;
import app.challenge.ProcessState;
import app.challenge.SensorCallback;
import app.challenge.SensorSnapshot;
import app.challenge.SignalWebLoader;
import app.challenge.SystemInfo;
import app.challenge.TouchListener;
import app.challenge.ViewUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives init results from the collectors as a SensorCallback, and owns the collectors whose
 * output buildSensorData reads on every cycle.
 */
public class CYFManager implements SensorCallback {
    public static int debugCounter = 7263;
    public static int debugOffset = 2374;

    /**
     * Created lazily by the first setTextListener call that meets an EditText, and shared by every
     * text field after that.
     */
    private KeystrokeCollector textChangeManager = null;
    private FocusTracker focusManager = null;
    private MotionListener motionManager = null;
    private OrientationListener orientationManager = null;
    private TouchListener touchManager = null;
    private BackgroundEventTracker backgroundEventManager = null;
    private AdditionalDeviceInfo additionalDeviceInfoManager = null;
    /**
     * Supplies the JS signals, the server-side signal and an optional key order for the payload;
     * stays null until initializeDCIManager succeeds.
     */
    private SignalWebLoader dciManager = null;
    private SystemInfo systemInfoManager = null;
    /**
     * Bound to the main looper on the first buildSensorData call; refreshListeners posts through
     * it, and that method is only reached after the handler exists.
     */
    private Handler handler = null;
    /**
     * Once a snapshot reports this many events, buildSensorData resets the motion and orientation
     * managers so they start counting again.
     */
    private static final int MOTION_EVENT_LIMIT = 128;
    private static final int ORIENTATION_EVENT_LIMIT = 128;
    /**
     * Seconds used by canRefreshDSC when the web signal loader gives no positive interval of its
     * own.
     */
    private static final int DEFAULT_REFRESH_INTERVAL = 3600;
    /**
     * Read into the numeric block of every payload; set to 12 when the server-side signal's hash
     * does not match the stored one.
     */
    private int dciStatus;
    private boolean textListenerInitialized = false;
    private static final String stringValueEmpty = "";
    /**
     * Static, so windows seen by any instance count; holds boxed hash codes added by checkRep.
     */
    private static final ArrayList checkedWindowHashes =
            new ArrayList();
    private static final String defaultStringValue = "";
    /**
     * Together with orientationFailed, lets onInitFailure hold back a sensor failure until both
     * sensors have failed.
     */
    private boolean motionFailed;
    private boolean orientationFailed;
    /**
     * Ensures only one delayed cache refresh is pending at a time; set by compareAndSet before
     * scheduling and cleared when the timer task finishes.
     */
    private AtomicBoolean cacheRefreshScheduled = new AtomicBoolean(false);

    public synchronized void setDciStatus(int dciStatus) {
        this.dciStatus = dciStatus;
    }

    public synchronized int getDciStatus() {
        return dciStatus;
    }

    public CYFManager() {
    }

    // packs both 32 bit values into one 64 bit value and encodes it
    private static long eventCount(int motionCount, int OrientationCount, int config) {
        // Shifting into the upper 32 bits keeps the motion value apart from the orientation value.
        // Example: motionCount 3 and OrientationCount -1 give 0x00000003FFFFFFFF.
        long count = ((long) motionCount) << 32;
        // The mask stops a negative int from sign-extending; without it, -1 would subtract one
        // from the upper half instead of filling the lower half.
        count += OrientationCount & 0xffffffffL;
        return ChecksumEncoder.encode(count, config);
    }

    // restart listeners on main thread
    private void refreshListeners() {
        // Listener start and stop must happen on the main thread, so the work is posted rather
        // than run on the caller's thread, which may be a Timer or worker thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // we only restart sensors if the activity is visible
                if (CYFMonitor.isActivityVisible()) {
                    // stop all of these sensors
                    stopMotionListener();
                    stopOrientationListener();

                    // Sits between stop and start so the key refresh happens while no sensor
                    // events are arriving; only every fifth restart actually triggers it.
                    CYFManager.this.throttledEncrypt();
                    // start all of the listeners
                    startMotionListener();
                    startOrientationListener();
                }
            }
        });
    }

    /**
     * synchronized instance fetch so multiple threads calling into it don't
     * create more than one instance
     */
    public synchronized void createOrientationListener(Application application) {
        // Returns early so repeated calls keep the first listener and the events it has already
        // counted.
        if (orientationManager != null) {
            return;
        }
        orientationManager = new OrientationListener(application, this);
    }

    public synchronized void createMotionListener(Application application) {
        if (motionManager != null) {
            return;
        }
        motionManager = new MotionListener(application, this);
    }

    /**
     * reset motion and orientation managers so that they can resume recording data
     */
    private void resetSensorManagers() {
        try {

            // The orientation manager is reset first; if it throws, including when it is null, the
            // motion manager is not reset and the exception is only logged.
            orientationManager.reset();
            motionManager.reset();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * reset all managers so that they can resume recording data.
     * for motion and orientation collectors, we will reset them when we exceed max threshold.
     */
    private void resetAllManagers() {
        try {
            // These collectors are optional and may be null; the static LogBuffer and MotionFlags
            // are reset on every cycle regardless.
            if (touchManager != null) {
                touchManager.reset();
            }
            if (textChangeManager != null) {
                textChangeManager.reset();
            }
            if (focusManager != null) {
                focusManager.reset();
            }
            LogBuffer.reset();
            MotionFlags.reset();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Builds one signal string. It either returns the cached credential payload or collects every
     * collector's data, orders it, and encodes it natively. It is not synchronized itself and is
     * reached through the synchronized getSensorData, which has already checked that both sensor
     * managers exist.
     */
    String buildSensorData() {
        Logger.i(CircleProgressBar.decode(""), CircleProgressBar.decode("") + Thread.currentThread());
        final long startTime = SystemClock.uptimeMillis();
        // The shared log tag is measured only while it still equals its decoded default, so the
        // performance measurement runs once and later cycles reuse it in the payload.
        if (LogBuffer.logTag.equals(CircleProgressBar.decode("")))
            LogBuffer.logTag = PerformanceMeter.measurePerformance();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // system sensor data
        String systemSensorData = CircleProgressBar.decode("");
        // user device info
        String userDeviceInfo = CircleProgressBar.decode("");
        // common device info
        String commonDeviceInfo = CircleProgressBar.decode("");
        // android specific device info
        String androidSpecificInfo = CircleProgressBar.decode("");
        String SslPinLog = CYFMonitor.sdkInitListener != null ? "" : "";

        // we have a client side cache so we will not refresh!!
        // we will use the cached values until we have enough events to refresh the cache
        if (motionManager.getTotalEventsCount() < 16L
                && orientationManager.getTotalEventsCount() < 16L
                && CredentialStore.getInstance().isValid()) {
            String credentialPayload = CredentialStore.getInstance().get();
            // Only the caller that flips the flag from false to true schedules the refresh, so a
            // burst of cached requests creates a single Timer.
            if (cacheRefreshScheduled.compareAndSet(false, true)) {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // this call will ultimately put new data in credential store
                        getSensorData();
                        // flip it back after it is done.
                        cacheRefreshScheduled.compareAndSet(true, false);
                    }
                }, 5000L);
            }
            String serverSignal = CredentialStore.getInstance().getServerSignal();
            // Uses the same layout as the freshly built postBody (payload, proof-of-work data,
            // token, server signal), so the caller gets the same shape either way.
            String npSignal = credentialPayload + "" + PowClient.getInstance().getSensorData() + "" + PowChallenge.getInstance().getToken() + "" + serverSignal;

            // Listeners are restarted on this path too, so the cached branch also advances the
            // throttled key refresh.
            refreshListeners();
            return npSignal;
        }
        String newDeviceInfo;
        // this Manager object would be null if no data can be fetched from it.
        if (systemInfoManager != null) {
            systemSensorData = systemInfoManager.getSensorData();
            userDeviceInfo = systemInfoManager.getDeviceInfo();
            newDeviceInfo = systemInfoManager.getNewDeviceInfo();
        } else {
            newDeviceInfo = "";
        }

        // this Manager object would be null if no data can be fetched from it.
        if (additionalDeviceInfoManager != null) {
            try {
                // Each getter is called twice, once for the null test and once for the value; any
                // exception keeps the decoded default.
                commonDeviceInfo = additionalDeviceInfoManager.getCommonDeviceInfo() != null ? additionalDeviceInfoManager.getCommonDeviceInfo() : "";
            } catch (Exception ignored) {
            }
            try {
                androidSpecificInfo = additionalDeviceInfoManager.getAndroidSpecificDeviceInfo(true) != null ?
                        additionalDeviceInfoManager.getAndroidSpecificDeviceInfo(true)
                        : "";
            } catch (Exception ignored) {
            }
        }
        // rogue values
        String endTime = systemSensorData + "" + Encoder.stringToInt(systemSensorData) + "" + String.valueOf(new Random().nextInt()) + "" + String.valueOf((MotionFlags.startedAt / 2L));
        // start reading motion and orientation sensor data
        SensorSnapshot orientationSnapshot = orientationManager.getSensorData();
        SensorSnapshot motionSnapshot = motionManager.getSensorData();
        String orientationEvent = orientationManager.getBackgroundEvent();
        String motionEvent = motionManager.getBackgroundEvent();
        // Touches that were handled.
        Pair touchSnapshot = new Pair<>("", 0L);
        if (touchManager != null) {
            touchSnapshot = touchManager.getSensorData();
        }
        // Text changes that were handled
        Pair inputChange = new Pair<>("", 0L);
        if (textChangeManager != null) {
            inputChange = textChangeManager.getSensorData();
        }
        String inputs = (String) inputChange.first;
        String touches = (String) touchSnapshot.first;
        String defaultMetaData = CircleProgressBar.decode("");
        String metaData = defaultMetaData;
        if (focusManager != null) {
            metaData = focusManager.getEditFieldMetaData();
        }
        String bgEvents = "";
        if (backgroundEventManager != null) {
            bgEvents = backgroundEventManager.getEventString();
        }

        // sensor reliability info
        String orientationStatus = CircleProgressBar.decode("");
        // Unreliable data takes priority over unavailable data; an exception while asking gives
        // its own status value instead.
        try {
            if (orientationManager.isDataUnreliable()) {
                orientationStatus = CircleProgressBar.decode("");
            } else if (!orientationManager.isDataAvailable()) {
                orientationStatus = CircleProgressBar.decode("");
            }
        } catch (Exception ignored) {
            orientationStatus = CircleProgressBar.decode("");
        }

        String motionDefaultStatus = CircleProgressBar.decode("");
        String motionStatus;
        try {
            if (motionManager.isDataUnreliable()) {
                motionStatus = CircleProgressBar.decode("");
            } else if (!motionManager.isDataAvailable()) {
                motionStatus = CircleProgressBar.decode("");
            } else {
                motionStatus = motionDefaultStatus;
            }
        } catch (Exception ignored) {
            motionStatus = CircleProgressBar.decode("");
        }

        String BSEnabled = CircleProgressBar.decode("");
        String BsIdentifier = CircleProgressBar.decode("");

        String FPSEnabled = CircleProgressBar.decode("");

        // Biometric authentication metadata
        boolean isBSEnabled = false;
        boolean isFPSAvailable = false;
        if (systemInfoManager != null) {
            isBSEnabled = systemInfoManager.isBiometricEnabled();
            isFPSAvailable = systemInfoManager.isFingerprintAvailableAndEnrolled();
        }
        // The biometric identifier is appended only when biometrics are enabled, and the
        // fingerprint suffix only when a fingerprint is available and enrolled.
        String sensorStatus = orientationStatus + "" + motionStatus + "" + BSEnabled;
        if (isBSEnabled) {
            sensorStatus = sensorStatus + "" + BsIdentifier;
        }
        String sensorMetaData = isFPSAvailable ? sensorStatus + "" + FPSEnabled : sensorStatus;

        final long endTime2 = SystemClock.uptimeMillis();

        // Capture time in milliseconds; multiplying by 1000 gives the value stored as
        // durationNanos, so 12 ms becomes 12000.
        final long captdlt = endTime2 - startTime;
        final long durationNanos = captdlt * 1000L;
        // 1 when called off the main thread, including threads without a looper, where myLooper
        // returns null; 0 on the main thread.
        int perform = Looper.myLooper() != Looper.getMainLooper() ? 1 : 0;
        int inBG = ProcessState.isBackgroundProcess() ? 1 : 0;
        // Sums the second element of each snapshot, which is a long for all four sources.
        final long duration = (long) inputChange.second + (long) touchSnapshot.second + (long) orientationSnapshot.second + (long) motionSnapshot.second;
        // Milliseconds elapsed since MotionFlags.startedAt, also truncated to int and used as the
        // encoding config below.
        long oStartTime = System.currentTimeMillis() - MotionFlags.startedAt;
        final long touchCount = textChangeManager != null ? textChangeManager.getTotalEventsCount() : 0L;
        final long elementTouchCount = touchManager != null ? touchManager.getTotalTouchEventsCount() : 0L;
        // The casts to int drop any bits above 32, so only the low halves of the sum and the count
        // reach eventCount, which packs them into one 64-bit value.
        final long propertyCount = eventCount((int) duration, (int) (touchCount + elementTouchCount + (long) orientationSnapshot.third + (long) motionSnapshot.third), (int) oStartTime);
        // Numeric block in a fixed field order. It reads the status before the hash check further
        // down, so a status of 12 set in this cycle first appears in the next payload.
        String endTime3 = inputChange.second + "" +
                touchSnapshot.second + "" +
                orientationSnapshot.second + "" +
                motionSnapshot.second + "" +
                duration + "" +
                oStartTime + "" +
                touchCount + "" +
                elementTouchCount + "" +
                orientationSnapshot.third + "" +
                motionSnapshot.third + "" +
                MotionFlags.durationSeconds * 1000L + "" +
                durationNanos + "" +
                MotionFlags.budget + "" +
                propertyCount + "" +
                MotionFlags.startedAt + "" +
                getDciStatus();
        String endtimenano = endTime3 + CircleProgressBar.decode("");
        String deviceName;
        // Carries the same numeric block with a different suffix; it is added only to the cached
        // payload map below.
        deviceName = endTime3 + CircleProgressBar.decode("");

        // some rogue data!
        String interface_ = perform + "" + inBG;

        // The first element of each sensor snapshot is itself a pair of two strings, unpacked here
        // for separate payload entries.
        String durationnanoNW = (String) ((Pair) orientationSnapshot.first).first;
        String durationNw = (String) ((Pair) orientationSnapshot.first).second;
        String captduration = (String) ((Pair) motionSnapshot.first).first;
        String fonts = (String) ((Pair) motionSnapshot.first).second;

        // The first entry is a fixed header pair; the JS signals follow when available, and then
        // the ordered payload entries.
        ArrayList finalSignals = new ArrayList<>();
        finalSignals.add(new Pair("", CircleProgressBar.decode("")));
        String inpt;
        // add challenge signals to final signal
        if (dciManager != null && dciManager.getJsSignals() != null) {
            finalSignals.add(new Pair(CircleProgressBar.decode(""), dciManager.getJsSignals()));
        }
        // The server-side signal is hashed with SHA-256 and compared with the hash kept by the
        // credential store; any mismatch sets status 12.
        if (getDciManager() != null && getDciManager().getServerSideSignal() != null) {
            inpt = getDciManager().getServerSideSignal();
            String hash = inpt;
            if (!Encoder.hashStringSHA256(hash).equals(CredentialStore.getInstance().getLastSSHash())) {
                setDciStatus(12);
            }
        } else {
            inpt = "";
        }
        // LinkedHashMap keeps insertion order, which becomes the payload order when the server
        // gives none. A repeated key would keep its first position but take the later value.
        Map<String, Pair> payloadValuesMap = new LinkedHashMap<>();
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), ""));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), ""));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), ""));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), endTime));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), sensorMetaData));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), metaData));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), bgEvents));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), newDeviceInfo));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), inputs));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), LogBuffer.logTag));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), endtimenano));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), touches));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), LogBuffer.logBuffer));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), durationNw));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), orientationEvent));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), durationnanoNW));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), fonts));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), motionEvent));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), captduration));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), interface_));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), userDeviceInfo));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), commonDeviceInfo));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), androidSpecificInfo));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), baseUrl == null ? "" : baseUrl));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), SslPinLog));
        payloadValuesMap.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), ExtraSignals.getInstance().getSensorData()));
        // Both maps are copies of the same entries; only the second one gets the extra deviceName
        // entry, so the live and cached payloads differ by that one field.
        Map<String, Pair> npPayloadValuesMap = new LinkedHashMap<>(payloadValuesMap);
        Map<String, Pair> payloadValuesMap2 =
                new LinkedHashMap<>(payloadValuesMap);
        // this extra signal only goes into the cached payload
        payloadValuesMap2.put(CircleProgressBar.decode(""), new Pair<>(CircleProgressBar.decode(""), deviceName));

        // A server-supplied order picks both which entries are sent and their sequence. Keys not
        // in the map are skipped, and a key listed twice adds its pair twice.
        String[] order = (dciManager != null && dciManager.getOrder() != null) ? dciManager.getOrder() : null;
        if (order != null) {
            for (String key : order) {
                if (
                        npPayloadValuesMap.containsKey(key) && npPayloadValuesMap.get(key) != null
                ) {
                    finalSignals.add(npPayloadValuesMap.get(key));
                }
            }
        } else {
            for (Object valueSet1 : npPayloadValuesMap.values()) {
                Pair valueMap = (Pair) valueSet1;
                finalSignals.add(valueMap);
            }
        }
        // capture elapsed time
        final long endTime4 = SystemClock.uptimeMillis();
        long elapsed = endTime4 - startTime;
        String logTag = CircleProgressBar.decode("");
        String logMessage = CircleProgressBar.decode("") + elapsed + CircleProgressBar.decode("");
        Logger.i(logTag, logMessage);
        // build the payload with the native library
        if (SensorDataBuilder.isLoadLibraryFailure)
            return CircleProgressBar.decode("");
        String payload = SensorDataBuilder.getInstance().buildN(finalSignals);

        String payload2;
        // from time to time, we will refresh the cached instance
        // by constructing the nw values
        if ((long) orientationSnapshot.third >= 16L || (long) motionSnapshot.third >= 16L) {
            // create final signal again with the extra signal
            ArrayList finalSignals2 = new ArrayList<>();
            finalSignals2.add(new Pair("", CircleProgressBar.decode("")));
            // add challenge signals to final signal
            if (dciManager != null && dciManager.getJsSignals() != null) {
                finalSignals2.add(new Pair(CircleProgressBar.decode(""), dciManager.getJsSignals()));
            }

            if (order != null) {
                for (String key : order) {
                    if (
                            payloadValuesMap2.containsKey(key) && payloadValuesMap2.get(key) != null
                    ) {
                        finalSignals2.add(payloadValuesMap2.get(key));
                    }
                }
            } else {
                for (Object valueSet : payloadValuesMap2.values()) {
                    Pair valueMap = (Pair) valueSet;
                    finalSignals2.add(valueMap);
                    // obfuscation guard code
                    if (debugCounter <= 7262) {
                        while (true) {
                            int guardBase = debugCounter;
                            int guardValue = guardBase + 650;
                            if (guardValue != 31) {
                                if (guardValue != 139) {
                                    if (guardValue != 204) {
                                        continue;
                                    }
                                } else {
                                    debugCounter *= 14375;
                                }
                                while (true) {
                                    debugCounter = (debugCounter + guardBase) * 27 >> 93;
                                    debugCounter *= 14375;
                                }
                            }
                            while (true) {
                                debugCounter = debugCounter * 125 + guardBase ^ 0xbe2;
                            }
                        }
                    }
                }
            }

            payload2 = null;
            // build cache payload
            if (!SensorDataBuilder.isLoadLibraryFailure)
                payload2 = SensorDataBuilder.getInstance().buildN(finalSignals2);


            // cache the values in the credential store
            CredentialStore.getInstance().put(payload2, inpt);
        }

        String postBody = payload + "" + PowClient.getInstance().getSensorData() + "" + PowChallenge.getInstance().getToken() + "" + inpt;
        // after the signal cycle reset all managers
        resetAllManagers();
        // reset sensor managers once enough events were captured
        if ((long) orientationSnapshot.third >= ORIENTATION_EVENT_LIMIT || (long) motionSnapshot.third >= MOTION_EVENT_LIMIT) {
            resetSensorManagers();
        }
        refreshListeners();

        return postBody;
    }

    /**
     * Synchronized so only one cycle builds at a time. It returns the decoded default result when
     * either sensor listener is missing or when building throws; in the throwing case the
     * sensor-data integrity check is marked failed.
     */
    synchronized String getSensorData() {
        Logger.i(CircleProgressBar.decode(""), CircleProgressBar.decode(""));
        String result = CircleProgressBar.decode("");
        try {
            // if motion or orientation is not available at all
            // return as it is
            if (motionManager == null ||
                    orientationManager == null) {
                Logger.e(CircleProgressBar.decode(""), CircleProgressBar.decode(""));
                return result;
            }
            result = buildSensorData();
            // The final integrity check runs only after a payload was built without exceptions.
            IntegrityCheck.getInstance().checkForFinalIntegrity();
        } catch (Exception ex) {
            Logger.e(CircleProgressBar.decode(""), CircleProgressBar.decode(""), ex);
            ExceptionLogger.logException(ex);
            IntegrityCheck.getInstance().checkForSensorDataIntegrity(false);
        }
        Logger.i(CircleProgressBar.decode(""),
                CircleProgressBar.decode("") +
                        result);
        return result;
    }

    /**
     * Re-runs configuration on the existing loader; the date is refreshed before configure, so
     * canRefreshDSC restarts its interval even if configure throws.
     */
    private synchronized void reconfigureDci(Application application, String clientId, String secret) {
        try {
            if (application != null && dciManager != null) {
                lastConfigureDate = new Date();
                dciManager.configure(application, clientId, secret);
            }
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }

    private Date lastConfigureDate = null;

    /**
     * Starting at -1 makes the first call increment to 0, so it encrypts; calls 6, 11 and so on
     * also encrypt, and the four calls between each pair return early.
     */
    private int encryptCallCount = -1;

    private void throttledEncrypt() {
        encryptCallCount++;
        if (encryptCallCount % 5 != 0)
            return;
        encryptString();
    }

    /**
     * Returns false until a configure has happened. Example: with no interval from the loader,
     * 3700 seconds after configuring, 3700 > 3600 gives true.
     */
    public synchronized Boolean canRefreshDSC() {
        if (lastConfigureDate == null) return false;
        Date dateNow = new Date();
        int refreshInterval = (dciManager != null && dciManager.getRefreshInterval() > 0) ? dciManager.getRefreshInterval() : DEFAULT_REFRESH_INTERVAL;
        long diff = (dateNow.getTime() - lastConfigureDate.getTime()) / 1000;
        return diff > refreshInterval;
    }

    /**
     * A failed start is passed to onInitFailure, which reports it to the listener only once
     * orientation has failed as well.
     */
    public synchronized void startMotionListener() {
        try {
            motionManager.start();
            IntegrityCheck.getInstance().checkForDeviceMotionIntegrity(true);
        } catch (Exception ex) {
            onInitFailure(ex.getMessage(), SDKInitFailure.MOTION_SENSOR_FAILURE);
            Logger.e(CircleProgressBar.decode(""),
                    CircleProgressBar.decode(""), ex);
            ExceptionLogger.logException(ex);
            IntegrityCheck.getInstance().checkForDeviceMotionIntegrity(false);
        }
    }

    /**
     * Marks the orientation integrity check true on success and false on failure, and reports the
     * failure so it can be combined with a motion failure.
     */
    public synchronized void startOrientationListener() {
        try {
            orientationManager.start();
            IntegrityCheck.getInstance().checkForDeviceOrientationIntegrity(true);
        } catch (Exception ex) {
            onInitFailure(ex.getMessage(), SDKInitFailure.ORIENTATION_SENSOR_FAILURE);
            IntegrityCheck.getInstance().checkForDeviceOrientationIntegrity(false);
            Logger.e(CircleProgressBar.decode(""),
                    CircleProgressBar.decode(""), ex);
            ExceptionLogger.logException(ex);
        }
    }

    /**
     * Failures to stop are only logged and never reported through onInitFailure.
     */
    public synchronized void stopMotionListener() {
        try {
            motionManager.stop();
        } catch (Exception ex) {
            Logger.e(CircleProgressBar.decode(""), CircleProgressBar.decode(""), ex);
            ExceptionLogger.logException(ex);
        }
    }

    public synchronized void stopOrientationListener() {
        try {
            orientationManager.stop();
        } catch (Exception ex) {
            Logger.e(CircleProgressBar.decode(""), CircleProgressBar.decode(""), ex);
            ExceptionLogger.logException(ex);
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private String baseUrl = null;

    /**
     * Only acts once setTextListener has created the keystroke collector, so text listeners must
     * be attached first. The same focus listener goes to the window's root view and to the
     * collector.
     */
    public void setFocusListener(Activity activity) {
        try {
            if (textChangeManager != null) {
                if (focusManager == null) {
                    focusManager = new FocusTracker();
                }
                activity.getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalFocusChangeListener(focusManager.getFocusListener());
                textChangeManager.setFocusListenerObserver(focusManager.getFocusListener());
            }
        } catch (Exception e) {
            Logger.e(CircleProgressBar.decode(""),
                    CircleProgressBar.decode(""), e);
            ExceptionLogger.logException(e);
            IntegrityCheck.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    public void setTextListener(ViewGroup view, Context context) {
        try {
            // Walks every child of the view group; the first EditText found creates the collector,
            // and each EditText is attached to that shared collector.
            ArrayList inputFields = ViewUtils.getAllChild(view);
            for (int i = 0; i < inputFields.size(); i++) {
                View view1 = (View) inputFields.get(i);
                if (view1 instanceof EditText) {
                    if (!textListenerInitialized) {
                        textChangeManager = new KeystrokeCollector(context);
                        textListenerInitialized = true;
                    }
                    textChangeManager.listen((EditText) view1);
                }
            }
        } catch (Exception e) {
            Logger.e(CircleProgressBar.decode(""),
                    CircleProgressBar.decode(""), e);
            ExceptionLogger.logException(e);
            IntegrityCheck.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * Same lazy creation as the ViewGroup variant, but without a try block, so exceptions reach
     * the caller.
     */
    public void setTextListener(EditText view, Context context) {
        if (!textListenerInitialized) {
            textChangeManager = new KeystrokeCollector(context);
            textListenerInitialized = true;
        }
        textChangeManager.listen(view);
    }

    public void setTouchListener(Window window) {
        try {
            // One touch listener is shared by every window passed in, so touch counts accumulate
            // across windows.
            if (touchManager == null) {
                touchManager = new TouchListener();
            }
            touchManager.listen(window);
        } catch (Exception e) {
            Logger.e(CircleProgressBar.decode(""),
                    CircleProgressBar.decode(""), e);
            ExceptionLogger.logException(e);
            IntegrityCheck.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * dciInitialized is static, so after any instance has initialized, later calls reconfigure
     * instead of creating; reconfigureDci itself does nothing while application or the loader is
     * null.
     */
    public synchronized void initializeDCIManager(Application application, String clientId, String secret) {
        if (application == null || dciInitialized) {
            if (dciInitialized) {
                reconfigureDci(application, clientId, secret);
            }
            return;
        }
        if (dciManager != null) {
            return;
        }
        lastConfigureDate = new Date();
        dciManager = new SignalWebLoader(application, clientId, secret);
        dciInitialized = true;
        // This can only report success once the other collectors are ready, because onInitSuccess
        // checks those conditions itself.
        onInitSuccess();
    }

    private static boolean dciInitialized = false;
    private static boolean systemInfoInitialized = false;

    /**
     * systemInfoInitialized is set only after setAll returns, so a failed attempt may be retried
     * by a later call.
     */
    public synchronized void initializeSystemInfoManager(Application application) {
        if (systemInfoInitialized || application == null) {
            return;
        }
        try {
            systemInfoManager = new SystemInfo();
            systemInfoManager.setAll(application);
            systemInfoInitialized = true;
            onInitSuccess();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            onInitFailure(e.getMessage(), SDKInitFailure.SYSTEM_INFO_FAILURE);
            IntegrityCheck.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    private static boolean backgroundEventInitialized = false;

    /**
     * Unlike the other initializers there is no null check, so application must be non-null; the
     * tracker receives lifecycle callbacks from every activity.
     */
    public synchronized void initializeBackgroundEventManager(Application application) {
        if (backgroundEventInitialized) {
            return;
        }
        backgroundEventManager = new BackgroundEventTracker();
        application.registerActivityLifecycleCallbacks(backgroundEventManager);
        backgroundEventInitialized = true;
        onInitSuccess();
    }

    private static boolean additionalInitialized = false;

    /**
     * Construction failures are logged, reported as an additional device info failure, and mark
     * the event-listener integrity check failed.
     */
    public synchronized void initializeAdditionalManager(Application application) {
        if (additionalInitialized || application == null)
            return;
        try {
            additionalDeviceInfoManager = new AdditionalDeviceInfo(application);
            additionalInitialized = true;
            onInitSuccess();
        } catch (Exception e) {
            IntegrityCheck.getInstance().checkForEventListenerIntegrity(false);
            ExceptionLogger.logException(e);
            onInitFailure(e.getMessage(), SDKInitFailure.COMMON_ADDITIONAL_DEVICE_INFO_FAILURE);
        }
    }

    // set once either the init success or the init failure was reported
    private boolean successReported = false;

    @Override
    public void onInitSuccess() {
        // Success is reported once, only after at least one sensor manager reports its minimum
        // event count and the background, system info and additional managers are all initialized.
        if (CYFMonitor.sdkInitListener != null && !successReported) {
            boolean hasBasicMonitors = (motionManager != null && motionManager.updateHasMinEventCaptured()) || (orientationManager != null && orientationManager.updateHasMinEventCaptured());
            if (!hasBasicMonitors) return;
            if (!backgroundEventInitialized || !systemInfoInitialized || !additionalInitialized)
                return;
            // we are done with our init, signal this to the listener
            CYFMonitor.sdkInitListener.onSDKInitSuccess();
            successReported = true;
        }
    }

    @Override
    public void onInitFailure(String message, SDKInitFailure e) {
        // Once any success or failure was reported, later calls do nothing; a single sensor
        // failure returns early without reporting, while any other failure kind is reported right
        // away.
        if (CYFMonitor.sdkInitListener != null && !successReported) {
            // sensor failures are only reported once both motion and orientation failed
            switch (e) {
                case MOTION_SENSOR_FAILURE:
                    motionFailed = true;
                    if (!orientationFailed) return;
                    break;
                case ORIENTATION_SENSOR_FAILURE:
                    orientationFailed = true;
                    if (!motionFailed) return;
                    break;
                default:
                    break;
            }
            successReported = true;
            CYFMonitor.sdkInitListener.onSDKInitFailure(message);
        }
    }


    public void enableBackgroundTouchEvent() {
        ProcessState.enableBackgroundTouchEvent();
    }

    /**
     * Returns false when no web signal loader has been created.
     */
    public synchronized Boolean isDCIAvailable() {
        if (dciManager != null) {
            return dciManager.isDCISignalAvailable().booleanValue();
        }
        return false;
    }

    KeystrokeCollector getTextChangeManager() {
        return textChangeManager;
    }

    MotionListener getMotionManager() {
        return motionManager;
    }

    OrientationListener getOrientationManager() {
        return orientationManager;
    }

    SignalWebLoader getDciManager() {
        return dciManager;
    }

    TouchListener getTouchManager() {
        return touchManager;
    }

    // returns true if the window was already seen, otherwise remembers it
    static synchronized boolean checkRep(Window window) {
        // Windows are matched only by hash code, so a window is remembered after its first call
        // and every later call with it returns true.
        int windowHashCode = window.hashCode();
        for (int i = 0; i < checkedWindowHashes.size(); i++) {
            int hashCode = (int) checkedWindowHashes.get(i);
            if (windowHashCode == hashCode) return true;
        }
        checkedWindowHashes.add(windowHashCode);
        return false;
    }

    /**
     * The try covers only creating and starting the thread; anything thrown inside run happens on
     * the new thread and is not caught here.
     */
    public void decryptString() {
        try {
            // run in background thread
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    SensorDataBuilder.getInstance().decryptN();
                }
            });
            thread.start();
        } catch (Exception ex) {
            // we always want to dampen this error here
        }
    }

    /**
     * Runs the native key encryption on a new thread each time; throttledEncrypt limits how often
     * this is reached from listener restarts.
     */
    public void encryptString() {
        try {
            // run in background thread
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    SensorDataBuilder.getInstance().encryptKeyN();
                }
            });
            thread.start();
        } catch (Exception ex) {
            // we always want to dampen this error here
        }
    }

}
