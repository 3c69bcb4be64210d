/*
 * Records text-change events from EditText fields and turns them into a string plus a numeric sum.
 * listen attaches a TextChangeWatcher to each field and registers the shared TextObserver. The
 * observer stores each event with its time since the previous event, at most 9 in a row per field
 * id and 50 in total, and reaching 50 starts a background SensorDataTask. getSensorData waits for
 * that task or collects directly. The collecting flag keeps recording and collection apart: while
 * it is set, update drops events and a second collectSensorData call returns null.
 */
package app.challenge;

import android.content.Context;
import android.text.InputType;
import android.util.Pair;
import android.widget.EditText;

import com.lormeto.cyfsecurity.CircleProgressBar;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class KeystrokeCollector {
    private static final String emptyTag = "";
    static String logTag, warnPrefix, exceptionMessage, listenPrefix, sizeLabel, countLabel, delayLabel;

    static {
        initLabels(false);
    }
    public static int mixCounter = 9673;
    public static void initLabels(boolean reinit) {
        if (reinit)
            initLabels(false);

        logTag = CircleProgressBar.decodeString(emptyTag);
        countLabel = CircleProgressBar.decodeString(emptyTag);
        warnPrefix = CircleProgressBar.decodeString(emptyTag);
        listenPrefix = CircleProgressBar.decodeString(emptyTag);
        exceptionMessage = CircleProgressBar.decodeString(emptyTag);
        delayLabel = CircleProgressBar.decodeString(emptyTag);
        sizeLabel = CircleProgressBar.decodeString(emptyTag);
    }
    /**
     * Capped at 50 entries by TextObserver.update and emptied only by reset.
     */
    private ArrayList events = new ArrayList<TextChangeEvent>();
    private final Context context;
    private final TextObserver textObserver;
    private AtomicBoolean collecting = new AtomicBoolean(false);
    /**
     * Consecutive events stored for the current field id; set back to 0 when the id changes and
     * capped at 9.
     */
    private int keyCount;
    /**
     * Counts every update call, including events that are dropped.
     */
    private long totalEvents;
    private Future sensorTask;

    /**
     * textObserver must be assigned before reset runs, because reset calls textObserver.reset.
     */
    public KeystrokeCollector(Context context) {

        this.context = context;
        this.textObserver = new TextObserver();
        reset();
    }

    /**
     * Starts a task only when none exists or the previous one has ended. Each start creates a
     * single-thread executor and shuts it down right after submitting, which lets the task finish
     * and then releases the thread.
     */
    private void startSensorTask() {
        if (sensorTask == null || sensorTask.isCancelled() || sensorTask.isDone()) {
            ExecutorService executorService = Executors.newFixedThreadPool(1);
            sensorTask = executorService.submit(new SensorDataTask());
            executorService.shutdown();
        }
    }
    /**
     * Returns ("", 0) when there are no events, and null when another collection holds the
     * collecting flag. Otherwise each event becomes eventType, timestamp and id, plus keyType when
     * it is not -1, appended in list order. The sum adds timestamp, Encoder.toNumber(eventType)
     * and id per event, so an event with timestamp 120 and id 7 adds 127 plus its type's number.
     */
    private Pair<String, Long> collectSensorData() {
        if (events.size() == 0) {
            return new Pair<String, Long>("", 0L);
        }
        if (!collecting.compareAndSet(false, true)) {
            return null;
        }
            String result = "";
            long checksum = 0;
            for (Object obj : events) {
                TextChangeEvent data = (TextChangeEvent) obj;
                String e = data.getEventType() + "" + data.getTimestamp() + "" + data.getId();
                if (data.getKeyType() != -1)
                    e += "" + data.getKeyType();
                e += "";
                result += e;
                checksum += data.getTimestamp() + Encoder.toNumber(data.getEventType()) + data.getId();
                Long delay = android.os.SystemClock.uptimeMillis() - MotionFlags.startTime - data.getTimestamp();
                Logger.d(logTag, sizeLabel + events.size() + countLabel + e + delayLabel + delay);
                // only fires once mixCounter leaves its start value
                if (mixCounter <= 9672) {
                    while (true) {
                        int counter = mixCounter;
                        int probe = counter + 65;
                        if (probe != 17) {
                            if (probe != 82) {
                                if (probe != 234) {
                                    continue;
                                }
                                mixCounter = (counter + counter >> 38) % 115;
                                break;
                            }
                            while (true) {
                                mixCounter = mixCounter + counter + counter;
                            }
                        }
                        mixCounter = ((counter ^ 0x6f7) + counter) * 31;
                    }
                }
            }
            // Clearing the flag lets update record events again; the list is not emptied here, so
            // a later call reads the same events again.
            collecting.set(false);
            return new Pair<String, Long>(result, checksum);
    }
    /**
     * cancel(true) interrupts the task if it is running; the field is cleared either way so
     * startSensorTask will submit a new task.
     */
    private void cancelSensorTask() {
        if (sensorTask != null) {
            if (!sensorTask.isCancelled() && !sensorTask.isDone()) {
                sensorTask.cancel(true);
            }
            sensorTask = null;
        }
    }

    public int getCurrentKeyCount() {
        return keyCount;
    }

    /**
     * Blocks on the background task's result when a task exists. A null result, from no task, a
     * failed task or a busy collection, leads to a direct collection; if that is also null because
     * the task is still collecting, it waits on the task again. A cancelled task makes get throw
     * CancellationException, which the outer catch turns into a null return.
     */
    public Pair<String, Long> getSensorData() {
        Pair<String, Long> sensorData;
        try {
            sensorData = null;
            if (sensorTask != null) {
                try {
                    sensorData = (Pair<String, Long>) sensorTask.get();
                } catch (InterruptedException e) {
                    Logger.w(logTag, warnPrefix + e.getMessage());
                } catch (ExecutionException e) {
                    Logger.w(logTag, warnPrefix + e.getMessage());
                }
            }
            if (sensorData == null) {
                sensorData = collectSensorData();
                if (sensorData == null && sensorTask != null) {
                    try {
                        sensorData = (Pair<String, Long>) sensorTask.get();
                    } catch (InterruptedException e) {
                        Logger.w(logTag, warnPrefix + e.getMessage());
                    } catch (ExecutionException e) {
                        Logger.w(logTag, warnPrefix + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Logger.w(logTag, exceptionMessage, e);
            ExceptionLogger.logException(e);
            return null;
        }
        return sensorData;
    }

    public long getTotalEventsCount() {
        return totalEvents;
    }

    public void listen(EditText editText) {
        Logger.i(logTag, listenPrefix + editText.getId());
        int textId = Encoder.intToChecksum(editText.getId());
        TextChangeWatcher textChangeWatcher;
        // Each test needs both the class bits and the variation bits, so only these combinations
        // mark a password field. Example: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 0x81,
        // and 0x81 & 0x81 equals 0x81; a plain text field, 0x01, fails all four tests.
        if ((editText.getInputType() & (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                (editText.getInputType() & (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
                (editText.getInputType() & (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                (editText.getInputType() & (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            textChangeWatcher = new TextChangeWatcher(context, textId, true);
        } else {
            textChangeWatcher = new TextChangeWatcher(context, textId, false);
        }
        editText.addTextChangedListener(textChangeWatcher);
        textChangeWatcher.addObserver(textObserver);
    }

    /**
     * Also cancels any running background task; the observer's reference time becomes now, so the
     * next event's time is measured from this call.
     */
    public void reset() {
        textObserver.reset();
        keyCount = 0;
        totalEvents = 0;
        events.clear();
        cancelSensorTask();
    }

    /**
     * Focus events reach the same update method; only those that are TextChangeEvent instances are
     * stored.
     */
    public void setFocusListenerObserver(FocusObservable fob) {
        fob.addObserver(textObserver);
    }

    private class TextObserver implements Observer {
        static String logTag,updateErrorMessage;

        static {
            initTextLabels(false);
        }
        public static int seedValue = 1795;
        public static void initTextLabels(boolean reinit) {
            if (reinit)
                initTextLabels(false);

            logTag = CircleProgressBar.decodeString(emptyTag);
            updateErrorMessage = CircleProgressBar.decodeString(emptyTag);
        }
        /**
         * Reference time for the next event, set by reset and by every event that passes the first
         * filter in update.
         */
        private long lastTimestamp;
        private int lastKeyId = -1;

        public void reset() {
            lastTimestamp = android.os.SystemClock.uptimeMillis();
        }

        @Override
        public void update(Observable o, Object arg) {
            try {
                totalEvents++;
                // totalEvents is counted before this filter, so dropped events still count.
                if (arg == null || events.size() >= 50 || collecting.get() || (!(arg instanceof TextChangeEvent)))
                    return;

                TextChangeEvent datum = (TextChangeEvent) arg;
                // Stores time since the previous event, not absolute time: after a reset at 900,
                // events at 1000 and 1250 are stored as 100 and 250.
                long timestamp = datum.getTimestamp() - lastTimestamp;
                TextChangeEvent data = new TextChangeEvent(timestamp, datum.getEventType(), datum.getId(), datum.getKeyType());

                if (lastKeyId != datum.getId()) {
                    keyCount = 0;
                    lastKeyId = datum.getId();
                }
                // Only the first 9 consecutive events of one id are stored; skipped ones still
                // move lastTimestamp.
                if (keyCount < 9) {
                    keyCount++;
                    events.add(data);
                }
                lastTimestamp = datum.getTimestamp();
                // Once the list holds 50 events, the filter above drops every later event, so the
                // task is started only once per fill.
                if (events.size() >= 50) {
                    startSensorTask();
                }
            } catch (Exception e) {
                Logger.w(logTag, updateErrorMessage, e);
                ExceptionLogger.logException(e);
            }
        }

    }

    /**
     * Runs collectSensorData on the executor thread; its result, which may be null, is what
     * getSensorData receives from the Future.
     */
    class SensorDataTask implements Callable<Pair<String, Long>> {

        @Override
        public Pair<String, Long> call() {
            return collectSensorData();
        }

    }
}
