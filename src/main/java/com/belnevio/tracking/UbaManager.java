/*
 * Collects user-behaviour events from screens, input fields, keyboard layouts and app lifecycle
 * callbacks in one process-wide manager, and uploads them in batches to a server URL read from the
 * app manifest. New events go into one of two EventStore buffers picked by bufferIndex. Each drain
 * switches the index, so new events land in the other store while the old one is emptied into
 * pendingEvents. A single-thread scheduled executor calls flushEvents every sendInterval
 * milliseconds, and upload() forces an early drain, runs the queued send at once and restarts the
 * schedule. Screen bookkeeping (page ids, start times, the current page of the main thread) lives
 * in a private SharedPreferences file that is wiped on construction.
 */
package com.belnevio.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements every callback interface itself, so collectors and listeners all report into this one
 * object.
 */
public class UbaManager implements SessionManager, ButtonClickListener,
        EventSink, AppStateListener, PageIdResolver, UbaEventSink {
    /**
     * Set once by initialize; getInstance returns null until then.
     */
    private static UbaManager instance;

    /**
     * Preference key prefixes; a page id, an activity class name plus the main thread id, or a
     * thread id is appended to form the full key.
     */
    private static final String startKeyPrefix = "com.belnevio.b.03231304-1ef3-4c73-93b8-2088c6de2408";
    private static final String activityKeyPrefix = "com.belnevio.b.bc917f26-8ffd-4764-acad-99e14226130b";
    private static final String mainThreadPageKeyPrefix = "com.belnevio.b.e50d7f90-968d-4ed5-a2f8-e12f2708f4a0";
    private static final String preferencesName = "com.belnevio.b.8e6cafa1-8883-41e8-bdfe-758790ad7465";
    private static final Object sendLock = new Object();
    /**
     * Serializes screenStart, screenEnd and setSessionId, so the preference writes and reads for a
     * screen do not interleave.
     */
    private static final Object screenLock = new Object();
    /**
     * Guards pendingEvents and the whole drain-and-send sequence in flushEvents and runQueuedTask.
     */
    private static final Object queueLock = new Object();
    private Application application;
    /**
     * Milliseconds; used as both the first delay and the gap between periodic sends.
     */
    private int sendInterval;
    /**
     * Retention age in milliseconds; the constructor raises it to at least twice sendInterval.
     */
    private int clearEventsAfter;
    private boolean firstScreen = true;
    /**
     * Set from outside through setSessionId; each event takes the value current when it is built.
     */
    private String sessionId;
    /**
     * Random per manager, so it changes on every process start.
     */
    private String ubaSessionId;
    private String serverUrl;
    private boolean suspended = false;
    /**
     * Handle of the current periodic send; runQueuedTask cancels it and replaces it.
     */
    private ScheduledFuture sendTask;
    private ScheduledThreadPoolExecutor executor;
    /**
     * Last value passed to screenStart; getViewIdentifier reads a string tag under this key.
     */
    private Integer viewTagKey = null;

    // Two event stores: one collects new events while the other is drained
    private volatile int bufferIndex = 0;
    private final EventStore[] buffers = new EventStore[2];

    /**
     * Held both while switching stores and while adding an event, so each event goes into
     * whichever store is current at that moment.
     */
    private static final Object stateLock = new Object();

    /**
     * Drained events that wait for a successful upload; flushEvents replaces the list with the
     * events that are still within retention.
     */
    private List<PaymentEvent> pendingEvents = new ArrayList<>();

    private SharedPreferences preferences;

    /**
     * Throws UbaException when the server URL meta-data is missing or empty, and
     * NameNotFoundException from the package lookup.
     */
    private UbaManager(Application application) throws UbaException,
            PackageManager.NameNotFoundException {
        this.application = application;

        PackageManager packageManager = application.getPackageManager();
        ApplicationInfo applicationInfo;

        applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);

        Bundle metaData = applicationInfo.metaData;

        String serverUrl = metaData == null ? null : metaData.getString("com.belnevio.uba.server_url");

        // A null metaData yields a null URL and ends here, so the getInt calls below never see a
        // null bundle.
        if (serverUrl == null || serverUrl.isEmpty())
            throw new UbaException("UBA_URL_NOT_SET", "60003", "Uba URL not set. Please add Uba URL to the manifest.");

        // The defaults are 10,000 ms between sends and 1,800,000 ms (30 minutes) of retention.
        sendInterval = metaData.getInt("com.belnevio.uba.send_interval", 10000);
        clearEventsAfter = metaData.getInt("com.belnevio.uba.clear_events_after", 30 * 60 * 1000);
        // Example: with send_interval 20000 and clear_events_after 30000, 30000 <= 40000, so
        // retention becomes 40000.
        if (clearEventsAfter <= 2 * sendInterval)
            clearEventsAfter = 2 * sendInterval;

        for (int i = 0; i < 2; i++) {
            buffers[i] = new EventStore();
        }

        preferences = application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

        // Drops page ids and start times left by an earlier process; commit is synchronous, so the
        // wipe finishes before any screen key is written.
        preferences.edit().clear().commit();

        this.ubaSessionId = UUID.randomUUID().toString();

        this.serverUrl = serverUrl;

        // One worker thread, so periodic sends never overlap each other.
        executor = new ScheduledThreadPoolExecutor(1);
        scheduleSending();
    }

    /**
     * Forces an immediate send. It returns early when no send is scheduled or the executor queue
     * is empty. Otherwise it drains both stores into pendingEvents, runs the task at the head of
     * the queue on the calling thread, and then restarts the schedule. The task calls flushEvents,
     * which takes queueLock again on the same thread; Java monitors are reentrant, so this does
     * not block.
     */
    private void runQueuedTask() {
        synchronized (queueLock) {
            if (sendTask == null)
                return;

            BlockingQueue<Runnable> queue = executor.getQueue();
            if (queue.isEmpty())
                return;

            final Runnable task = queue.peek();
            if (task == null)
                return;

            // Drain both event stores before sending right away
            for (int i = 0; i < 2; i++) {
                // Switching before the drain sends new events to the other store. Two passes cover
                // both stores and leave the index where it started.
                EventStore buffer = buffers[bufferIndex];
                switchBuffer();

                try {
                    // An interrupt is ignored and the drain goes ahead.
                    buffer.waitUntilReady();
                } catch (InterruptedException e) {
                }

                pendingEvents.addAll(buffer.drainEvents());
                buffer.clearAll();
            }

            try {
                // Any exception from the send is swallowed, so the schedule is still restarted.
                task.run();
            } catch (Exception ex) {
            }

            // cancel(false) lets a send that is already running finish. The new schedule waits a
            // full sendInterval from now.
            sendTask.cancel(false);
            scheduleSending();
        }
    }

    /**
     * With a fixed delay, each run starts sendInterval ms after the previous one ends, so a slow
     * upload pushes every later send back.
     */
    private void scheduleSending() {
        final ScheduledThreadPoolExecutor executor = this.executor;

        class SendTask implements Runnable {
            @Override
            public void run() {
                runScheduledSend(UbaManager.this);
            }
        }

        SendTask sendTask = new SendTask();

        int delay = sendInterval;
        int period = sendInterval;

        this.sendTask = executor.scheduleWithFixedDelay(
                sendTask,
                delay,
                period,
                TimeUnit.MILLISECONDS
        );
    }

    private static void runScheduledSend(UbaManager manager) {
        manager.flushEvents();
    }

    /**
     * Wraps the events in an EventBatch stamped with the current time and writes it as JSON. On
     * IOException it returns whatever text was written up to that point.
     */
    private String serializeEvents(final List<PaymentEvent> events) {
        StringWriter stringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(stringWriter);
        try {
            EventBatch eventBatch = new EventBatch()
                    .withPayloadItems(events)
                    .withTimestamp(System.currentTimeMillis());

            eventBatch.serializeToJsonWriter(jsonWriter);
        } catch (IOException ioe) {
        }

        return stringWriter.toString();
    }

    /**
     * Drains only the current store. The other store is drained on the next call, after the index
     * has switched back.
     */
    private void flushEvents() {
        synchronized (queueLock) {
            EventStore buffer = buffers[bufferIndex];
            switchBuffer();

            try {
                buffer.waitUntilReady();
            } catch (InterruptedException e) {
            }

            List<PaymentEvent> flushedEvents = buffer.drainEvents();
            pendingEvents.addAll(flushedEvents);
            buffer.clearAll();

            if (pendingEvents.isEmpty())
                return;

            // Drop events older than the configured retention time
            final List<PaymentEvent> eventsToSend = new ArrayList<>();
            // Example: with 1,800,000 ms retention, an event 1,900,000 ms old is dropped. An event
            // stamped in the future has a negative age and is kept.
            long currentTime = System.currentTimeMillis();
            for (PaymentEvent paymentEvent : pendingEvents) {
                long eventAge = currentTime - paymentEvent.getTimestamp();
                if (eventAge <= clearEventsAfter)
                    eventsToSend.add(paymentEvent);
            }
            pendingEvents = eventsToSend;

            // While suspended, events stay pending and keep aging out, but nothing is sent.
            if (suspended)
                return;

            String serializedEvents = serializeEvents(eventsToSend);
            byte[] bytes = UploadHelper.generateBytes(serializedEvents);
            int responseCode = UploadHelper.upload(bytes, serverUrl);
            // Any code below 300 counts as delivered and clears the list. Otherwise the same
            // events are retried on the next flush until they age out.
            if (responseCode < 300) {
                pendingEvents.clear();
            }
        }
    }

    public static UbaManager getInstance() {
        return instance;
    }

    /**
     * Creates the manager on the first call, with the settings of the manifest; later calls return
     * the same manager.
     */
    public static synchronized UbaManager initialize(Application application) throws UbaException,
            PackageManager.NameNotFoundException {
        // Synchronized on the class, so concurrent first calls build only one manager; the
        // application argument of later calls is ignored.
        if (instance == null) {
            instance = new UbaManager(application);
        }
        return instance;
    }

    private void switchBuffer() {
        synchronized (stateLock) {
            // Alternates the index: 0 becomes 1 and 1 becomes 0.
            bufferIndex = ++bufferIndex % 2;
        }
    }

    @Override
    public void addUbaEvent(PaymentEvent paymentEvent) {
        if (suspended) {
            return;
        }

        synchronized (stateLock) {
            buffers[bufferIndex].addEvent(paymentEvent);
        }
    }

    /**
     * Walks the view tree depth-first and recurses into every ViewGroup. It attaches a
     * ViewTextWatcher to each trackable EditText, and adds the identifier of each one that already
     * holds text to results. An exception stops the scan of the current group only; the parent's
     * loop goes on with its next child.
     */
    private void collectPrefilledInputs(ViewGroup viewGroup, long pageId, List<String> results) {
        if (viewGroup == null) {
            return;
        }
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            try {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    collectPrefilledInputs((ViewGroup) child, pageId, results);
                    continue;
                }
                // Views that attach rejects get no watcher and are never reported.
                boolean trackable = ExpandedTouchDelegate.attach(child, pageId);
                if (!trackable) {
                    continue;
                }
                // Every trackable EditText gets a watcher, but only a non-empty one counts as
                // prefilled.
                if (child instanceof EditText) {
                    EditText editText = (EditText) child;
                    ViewTextWatcher viewTextWatcher = new ViewTextWatcher(child, pageId);
                    boolean hasText = editText.getText().length() > 0;
                    if (hasText) {
                        results.add(getViewIdentifier(viewTextWatcher.getViewRef()));
                    }
                    editText.addTextChangedListener(viewTextWatcher);
                    continue;
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void appMovedToBackground(long pageId) {
        if (suspended) {
            return;
        }

        final long timestamp = System.currentTimeMillis();

        PaymentEvent paymentEvent = new PaymentEvent()
                .withTimestamp(timestamp)
                .withSessionId(sessionId)
                .withBsessionId(ubaSessionId)
                .withPaymentType(UbaEventType.APP_MINIMIZE)
                .withPaymentId(pageId)
                .withPayload(new DurationEvent().setElapsed(timestamp));

        addUbaEvent(paymentEvent);
    }

    @Override
    public void appMovedToForeground(long pageId) {
        if (suspended) {
            return;
        }

        final long timestamp = System.currentTimeMillis();

        PaymentEvent paymentEvent = new PaymentEvent()
                .withTimestamp(timestamp)
                .withSessionId(sessionId)
                .withBsessionId(ubaSessionId)
                .withPaymentType(UbaEventType.APP_RESTORE)
                .withPaymentId(pageId)
                .withPayload(new TimeEvent().withTime(timestamp));

        addUbaEvent(paymentEvent);

        KeyboardTypesCollector.collectKeyboardTypes(pageId);
    }

    @Override
    public void autofillEvent(long pageId, String identifiers) {
        if (suspended) {
            return;
        }
        EventStore buffer = buffers[bufferIndex];
        AutofillData autofillEvent = buffer.getAutofillEvent(pageId);
        autofillEvent.addAutofill(identifiers);
        buffer.flush();
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean getSuspended() {
        return this.suspended;
    }

    @Override
    public String getUbaSessionId() {
        return ubaSessionId;
    }

    @Override
    public void keyboardTypes(long pageId, List<String> layouts, String locale) {
        if (suspended) {
            return;
        }

        final long timestamp = System.currentTimeMillis();
        PaymentEvent paymentEvent = new PaymentEvent()
                .withTimestamp(timestamp)
                .withSessionId(sessionId)
                .withBsessionId(ubaSessionId)
                .withPaymentType(UbaEventType.KEYBOARD_TYPE)
                .withPaymentId(pageId)
                .withPayload(new KeyboardEvent()
                        .setKeys(layouts)
                        .setCode(locale));

        addUbaEvent(paymentEvent);
    }

    @Override
    public void keypressEvent(long pageId, String fieldDepth, String fieldModifiers, EnumSet<InputFlags.KeyFlag> eventTypeFlags) {
        if (suspended) {
            return;
        }

        EventStore buffer = buffers[bufferIndex];
        InputFlags keyPressEvent = buffer.getKeyPressEvent(pageId);
        keyPressEvent.addKeyPress(fieldDepth, fieldModifiers, eventTypeFlags);
        buffer.releaseState();
    }

    @Override
    public void pasteEvent(long pageId, String fieldModifiers) {
        if (suspended) {
            return;
        }
        EventStore buffer = buffers[bufferIndex];
        TimingStats pasteEvent = buffer.getPasteEvent(pageId);
        pasteEvent.recordTimestamp(fieldModifiers);
        buffer.resetState();
    }

    @Override
    public void prefilledInputs(long pageId, List<String> fieldIdentifiers) {
        if (suspended) {
            return;
        }

        EventStore buffer = buffers[bufferIndex];
        AutofillData formEvent = buffer.getAutofillEvent(pageId);
        formEvent.addPrefilled(fieldIdentifiers);
        buffer.flush();
    }

    @Override
    public void processButtonClick(long pageId, String cutSlots, int heightBucket, int widthBucket) {
        if (suspended) {
            return;
        }

        EventStore buffer = buffers[bufferIndex];
        TimingReport buttonClickEvent = buffer.getButtonClickEvent(pageId);
        buttonClickEvent.addSample(cutSlots, heightBucket, widthBucket);
        buffer.verifyState();
    }

    @Override
    public long randomLargeLong() {
        // Gives a value from 0 up to just below 2^53 − 1, so the id fits exactly in a double.
        return (long) Math.floor(Math.random() * 9.007199254740991E15);
    }

    @Override
    public void screenEnd(Activity activity) {
        synchronized (screenLock) {
            if (activity == null)
                return;

            final long timestamp = System.currentTimeMillis();
            // Uses the main looper's thread id whatever thread calls, so these keys match the ones
            // screenStart wrote.
            final long threadId = Looper.getMainLooper().getThread().getId();

            final String activityKey = activityKeyPrefix + activity.getClass().getName() + threadId;
            final long pageId = preferences.getLong(activityKey, 0L);
            if (pageId == 0L)
                return;

            final String pageKey = startKeyPrefix + pageId;
            // A missing start time defaults to now, giving an elapsed time of 0. Example: start
            // 1,000,000 and end 1,004,500 give an elapsed time of 4,500 ms.
            final long start = preferences.getLong(pageKey, timestamp);

            // Keys are removed even while suspended, so a later start begins from clean state.
            preferences.edit()
                    .remove(activityKey)
                    .remove(pageKey)
                    .apply();

            final long elapsed = timestamp - start;

            if (!suspended) {
                PaymentEvent paymentEvent = new PaymentEvent()
                        .withTimestamp(timestamp)
                        .withSessionId(sessionId)
                        .withBsessionId(ubaSessionId)
                        .withPaymentType(UbaEventType.SCREEN_END)
                        .withPaymentId(pageId)
                        .withPayload(new TimeEvent(elapsed));

                addUbaEvent(paymentEvent);
            }
        }
    }

    @Override
    public void screenStart(Activity activity, String title, Integer viewTagKey) {
        synchronized (screenLock) {
            if (activity == null)
                return;

            long timestamp = System.currentTimeMillis();
            final long threadId = Looper.getMainLooper().getThread().getId();

            final long pageId = randomLargeLong();

            final String activityClassName = activity.getClass().getName();
            this.viewTagKey = viewTagKey;
            // A second start of the same activity class overwrites the page id stored under that
            // class.
            preferences.edit()
                    .putLong(startKeyPrefix + pageId, timestamp)
                    .putLong(activityKeyPrefix + activityClassName + threadId, pageId)
                    .putLong(mainThreadPageKeyPrefix + threadId, pageId)
                    .commit();

            if (!suspended) {
                PaymentEvent paymentEvent = new PaymentEvent()
                        .withTimestamp(timestamp)
                        .withSessionId(sessionId)
                        .withBsessionId(ubaSessionId)
                        .withPaymentType(UbaEventType.SCREEN_START)
                        .withPaymentId(pageId)
                        .withPayload(new TitledTimestamp(title, timestamp));
                addUbaEvent(paymentEvent);
            }

            AppLifecycleTracker.register();

            // Keyboard types are collected on the first screen of this manager only.
            if (firstScreen) {
                firstScreen = false;
                KeyboardTypesCollector.collectKeyboardTypes(pageId);
            }

            // Failures in the view scan are swallowed, so they never abort screen start.
            try {
                final List<String> filledInputs = new ArrayList<>();
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                collectPrefilledInputs(viewGroup, pageId, filledInputs);
                if (filledInputs.size() > 0) {
                    prefilledInputs(pageId, filledInputs);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        synchronized (screenLock) {
            this.sessionId = sessionId;
        }
    }

    @Override
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public void upload() {
        runQueuedTask();
    }

    /**
     * Tries, in order: "_" when the reference or its view is gone, then a String tag under
     * viewTagKey, then the resource name of the view id. It falls back to "_" when the resource
     * lookup throws, as it does for a view without a known id.
     */
    public synchronized String getViewIdentifier(WeakReference<View> viewRef) {
        String identifier = "_";
        if (viewRef == null)
            return identifier;

        View view = viewRef.get();
        if (view == null)
            return identifier;

        final Object tag = viewTagKey == null ? null : view.getTag(viewTagKey);
        if (tag instanceof String)
            return (String) tag;

        try {
            identifier = view.getResources().getResourceName(view.getId());
        } catch (Exception e) {
        }
        return identifier;
    }

    public Application getApplication() {
        return application;
    }

    @Override
    public long getPageIdForMainThread(long threadId) {
        return preferences.getLong(mainThreadPageKeyPrefix + threadId, -1);
    }
}
