/*
 * Passes text-change events to UbaManager, either at once or after a short delay. A change of zero
 * or one character is sent immediately as a key press. Larger changes are queued, and each one
 * cancels the pending flush and schedules a new one, so a burst of changes is flushed together
 * 100ms after the last one. The flush copies and clears the queue under the shared lock. It then
 * reports the copied events outside the lock, grouped by page.
 */
package com.belnevio.tracking;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Reports text changes of zero or one character at once as key presses, and batches larger
 * changes for 100ms. When a batch is flushed, a lone event is reported as a paste; for a page
 * whose events touch more than one element, every event is reported with
 * {@link UbaManager#autofillEvent}; otherwise the page's first event is reported as a paste.
 */
public class InputEventBatcher {

    /**
     * This is a debounce window: the flush runs only after no batched change has arrived for this
     * many milliseconds.
     */
    private static final int debounceDelayMs = 100;
    /**
     * Guards both singleton creation and pendingEvents and pendingFlush.
     */
    private static final Object lock = new Object();
    private static InputEventBatcher instance = null;

    // Guard values; they are only read and written by the guard checks in this class.
    public static int constOne = 1;
    public static int constTwo = 2;
    public static int constThree = 3;
    public static int scratch = 0;

    static {
        if ((constThree + constOne) * constThree % constTwo != scratch) {
            constThree = 1;
            scratch = 10;
            if ((1 + constOne) % constTwo != 10) {
                constThree = constantSeventeen();
                scratch = constantSeventeen();
            }
        }
        if ((constOne + constThree) * constThree % constTwo != scratch) {
            constThree = constantSeventeen();
            scratch = 26;
        }
    }

    /**
     * Written only under lock; flushPendingEvents reads it under the lock when it takes a copy.
     */
    private List<PendingEvent> pendingEvents = new ArrayList<>();
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the most recently scheduled flush, so the next batched change can cancel it.
     */
    private ScheduledFuture pendingFlush;
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // Runs on the scheduler's single thread, so no two flushes overlap.
            flushPendingEvents();
            if ((constThree * (constOne + constThree)) % constTwo != 0) {
                constThree = constantSeventeen();
                constOne = 17;
                if ((constThree + constantOneValue()) * constThree % constTwo != scratch) {
                    if ((constThree * (constOne + constThree)) % constantTwoValue() != 0) {
                        constThree = constantSeventeen();
                        scratch = constantSeventeen();
                    }
                    constThree = 2;
                    scratch = 93;
                }
            }
        }
    };

    public static int constantTwoValue() {
        return 2;
    }

    public static int constantSeventeen() {
        return 17;
    }

    public static int constantOneValue() {
        return 1;
    }

    private InputEventBatcher() {

    }

    private void flushPendingEvents() {
        // This check runs without the lock; any event queued after it is picked up by the flush
        // that recordKeyEvent schedules for it.
        if (pendingEvents.isEmpty()) {
            return;
        }
        List<PendingEvent> toSend;
        synchronized (lock) {
            // Copying and clearing the queue here lets recordKeyEvent keep queuing while
            // UbaManager is called outside the lock.
            toSend = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        if (toSend.size() == 1) {
            PendingEvent e = toSend.get(0);
            UbaManager.getInstance().pasteEvent(e.pageId, e.elementId);
        } else {
            // First, group the events and their element ids by page.
            HashMap<String, List<PendingEvent>> pageIds = new HashMap<>();
            // Both maps are keyed by the page id as a string. The set merges repeated element ids,
            // so only distinct elements are counted.
            HashMap<String, Set<String>> elementIds = new HashMap<>();
            for (PendingEvent e : toSend) {
                final String pageStr = String.valueOf(e.pageId);
                List<PendingEvent> pageEvents = pageIds.get(pageStr);
                Set<String> elems = elementIds.get(pageStr);
                if (pageEvents == null) {
                    pageEvents = new ArrayList<>();
                }
                if (elems == null) {
                    elems = new HashSet<>();
                }
                pageEvents.add(e);
                pageIds.put(pageStr, pageEvents);
                elems.add(e.elementId);
                elementIds.put(pageStr, elems);
            }
            for (Map.Entry<String, List<PendingEvent>> entry : pageIds.entrySet()) {
                Set<String> elems = elementIds.get(entry.getKey());
                if (elems == null) {
                    UbaManager.getInstance().pasteEvent(entry.getValue().get(0).pageId, entry.getValue().get(0).elementId);
                } else if (elems.size() > 1) {
                    for (PendingEvent e : entry.getValue()) {
                        UbaManager.getInstance().autofillEvent(e.pageId, e.elementId);
                    }
                } else {
                    // Only one elementId for the pageId.
                    UbaManager.getInstance().pasteEvent(entry.getValue().get(0).pageId, entry.getValue().get(0).elementId);
                }
            }
        }
    }

    public static InputEventBatcher getInstance() {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new InputEventBatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Only pageId, elementId, the whole keyChar text and keyFlags are kept for batching; keyMax is
     * never used.
     */
    public void recordKeyEvent(final long pageId, final String elementId, final CharSequence keyChar, final int keyMin, final int keyMax, final int count, final EnumSet<InputFlags.KeyFlag> keyFlags) {
        // A count of zero or one is sent at once as a key press; anything else is batched.
        if ((count == 0) || (count == 1)) {
            // This reads keyChar at keyMin even when count is 0, so keyChar must be longer than
            // keyMin.
            final String oneChar = String.valueOf(keyChar.charAt(keyMin));
            UbaManager.getInstance().keypressEvent(pageId, elementId, oneChar, keyFlags);
            return;
        } else {
            synchronized (lock) {
                if (pendingFlush != null) {
                    // cancel(false) lets a flush that is already running finish. The event added
                    // next is then covered by the newly scheduled flush.
                    pendingFlush.cancel(false);
                }
                pendingEvents.add(new PendingEvent(pageId, elementId, keyChar.toString(), keyFlags));
                pendingFlush = scheduler.schedule(flushTask, debounceDelayMs, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * The flush reads only pageId and elementId; text and flags are stored but never reported.
     */
    private static class PendingEvent {
        public long pageId;
        public String elementId;
        public String text;
        public EnumSet<InputFlags.KeyFlag> flags;

        public PendingEvent(long pageId, String elementId, String text, EnumSet<InputFlags.KeyFlag> flags) {
            this.pageId = pageId;
            this.elementId = elementId;
            this.text = text;
            this.flags = flags;
        }
    }
}
