package com.belnevio.tracking;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Buffers payment events per input kind, one event per payment id in each kind, and merges them
 * into allEvents when drainEvents is called.
 */
public class EventStore {
  private Map<Long, PaymentEvent> keyPressEvents;
  private Map<Long, PaymentEvent> pasteEvents;
  private Map<Long, PaymentEvent> autofillEvents;
  private Map<Long, PaymentEvent> buttonEvents;
  private List<PaymentEvent> allEvents;
  private CountLatch stateGuard = new CountLatch();

/*
 * Class-level state containers.
 *
 * Fields:
 * - `keyPressEvents: Map<Long, PaymentEvent>` — key-press events by payment identifier.
 * - `pasteEvents: Map<Long, PaymentEvent>` — paste events by payment identifier.
 * - `autofillEvents: Map<Long, PaymentEvent>` — autofill events by payment identifier.
 * - `buttonEvents: Map<Long, PaymentEvent>` — button-click events by payment identifier.
 * - `allEvents: List<PaymentEvent>` — consolidated event list returned by `drainEvents()`.
 * - `stateGuard: PermitGate` (init `new PermitGate()`) — synchronization mechanism used by interruptible acquire/increment/decrement behavior.
 */
  
  public EventStore() {
    keyPressEvents = new HashMap<>();
    pasteEvents = new HashMap<>();
    autofillEvents = new HashMap<>();
    buttonEvents = new HashMap<>();
    allEvents = new Vector<>();
  }

  private final Object keyPressLock = new Object();
  private final Object pasteLock = new Object();
  private final Object autofillLock = new Object();
  private final Object buttonLock = new Object();

  /**
   * These values are read nowhere in this class; for example guardValue is 6 * 5 + 22 = 52 and
   * guardModulus is 84 / 42 = 2.
   */
  public static int guardValue = 6 * 5 + 22;
  public static int guardStep = 7 - 6 + 0;
  public static int guardModulus = 84 / 42;
  public static int guardResult = 42 - 42 + 0;

  public static int getSeedZero() {
    return 0;
  }

  public static int getSeedOne() {
    return 1;
  }

  public static int getSeedTwo() {
    return 2;
  }

  public static int getSeedFortyNine() {
    return 49;
  }


  public synchronized void clearAll() {
    // The maps are replaced rather than cleared, so payloads handed out earlier no longer reach
    // drainEvents.
    keyPressEvents = new HashMap<>();
    pasteEvents = new HashMap<>();
    autofillEvents = new HashMap<>();
    buttonEvents = new HashMap<>();
    // allEvents is cleared in place, so a list returned earlier by drainEvents is emptied as well.
    allEvents.clear();
  }

  /**
   * Like the other getters this method is synchronized, so it contends on the instance monitor as
   * well as on keyPressLock.
   */
  public synchronized InputFlags getKeyPressEvent(long paymentId) {
/**
 * Gets or creates the input-flags payload for a payment key event and returns it.
 *
 * @param paymentId paymentId is the identifier of the payment/event used to resolve the target `PaymentEvent`.
 * @return returns the `inputFlags` payload already attached to the target payment event, either newly created or retrieved from the backing map.
 */
    this.stateGuard.increment();
    InputFlags inputFlags;

    PaymentEvent targetEvent;

    synchronized (keyPressLock) {
      // Lookup and insert share one keyPressLock block, so two callers with the same id get the
      // same event and payload.
      targetEvent = keyPressEvents.get(paymentId);
      if (targetEvent == null) {
        targetEvent = new PaymentEvent()
            .withTimestamp(System.currentTimeMillis())
            .withSessionId(UbaManager.getInstance().getSessionId())
            .withBsessionId(UbaManager.getInstance().getUbaSessionId())
            .withPaymentType(EventType.KEY_PRESS)
            .withPaymentId(paymentId)
            .withPayload(new InputFlags());
        keyPressEvents.put(paymentId, targetEvent);
      }
    }
    // The payload is read after the lock is released; callers mutate the same InputFlags object
    // that stays in the map.
    inputFlags = (InputFlags) targetEvent.getPayload();

    return inputFlags;
  }

  public synchronized TimingReport getButtonClickEvent(long paymentId) {
/**
 * Returns the button-click timing payload for a payment after incrementing the state guard.
 *
 * @param paymentId paymentId is the key used to look up the button-click event in the internal map.
 * @return returns the `buttonReport` component of the button-click `PaymentEvent` for the given payment id, creating the event if it does not already exist.
 */
    TimingReport buttonReport;

    // The guard is incremented here but never decremented in this method; a matching decrement is
    // left to the caller.
    this.stateGuard.increment();
    PaymentEvent targetEvent;
    synchronized (buttonLock) {
      targetEvent = buttonEvents.get(paymentId);
      if (targetEvent == null) {
        targetEvent = new PaymentEvent()
            .withTimestamp(System.currentTimeMillis())
            .withSessionId(UbaManager.getInstance().getSessionId())
            .withBsessionId(UbaManager.getInstance().getUbaSessionId())
            .withPaymentType(EventType.BUTTON_CLICK)
            .withPaymentId(paymentId)
            .withPayload(new TimingReport().withTime(System.currentTimeMillis()));
        buttonEvents.put(paymentId, targetEvent);
      }
    }

    buttonReport = (TimingReport) targetEvent.getPayload();

    return buttonReport;
  }

  public synchronized AutofillData getAutofillEvent(long paymentId) {
/**
 * Returns the autofill payload for a payment.
 *
 * @param paymentId paymentId is the identifier used to map to an existing or newly created autofill payment event.
 * @return returns the `AutofillData` payload from the payment event for the given `paymentId`.
 */
    this.stateGuard.increment();
    PaymentEvent targetEvent;

    synchronized (autofillLock) {
      targetEvent = autofillEvents.get(paymentId);
      if (targetEvent == null) {
        targetEvent = new PaymentEvent()
            .withTimestamp(System.currentTimeMillis())
            .withSessionId(UbaManager.getInstance().getSessionId())
            .withBsessionId(UbaManager.getInstance().getUbaSessionId())
            .withPaymentType(EventType.AUTOFILL)
            .withPaymentId(paymentId)
            .withPayload(new AutofillData());
        autofillEvents.put(paymentId, targetEvent);
      }
    }
    return (AutofillData) targetEvent.getPayload();
  }

  public synchronized void addEvent(PaymentEvent event) {
    // The increment and decrement are balanced inside this method, so addEvent leaves the guard's
    // count unchanged.
    this.stateGuard.increment();
    allEvents.add(event);
    this.stateGuard.decrement();
  }

  public synchronized TimingStats getPasteEvent(long paymentId) {
/**
 * Retrieves or creates the paste-timing payload for a payment identifier and returns the currently stored payload.
 *
 * @param paymentId Payment identifier used to lookup or create the corresponding paste `PaymentEvent`.
 * @return Returns the paste timing statistics payload for the given `paymentId`, which may be newly created if no existing paste event was present.
 */
    this.stateGuard.increment();
    PaymentEvent targetEvent;
    synchronized (pasteLock) {
      targetEvent = pasteEvents.get(paymentId);
      if (targetEvent == null) {
        targetEvent = new PaymentEvent()
            .withTimestamp(System.currentTimeMillis())
            .withSessionId(UbaManager.getInstance().getSessionId())
            .withBsessionId(UbaManager.getInstance().getUbaSessionId())
            .withPaymentType(EventType.PASTE)
            .withPaymentId(paymentId)
            .withPayload(new TimingStats());
        pasteEvents.put(paymentId, targetEvent);
      }
    }
    return (TimingStats) targetEvent.getPayload();
  }

  public synchronized List<PaymentEvent> drainEvents() {
/**
 * Consolidates all stored payment-event maps into the session-wide list and returns it.
 *
 * @return A `List<PaymentEvent>` equal to `allEvents` after adding events from each non-null internal map.
 */
    if (keyPressEvents != null) { allEvents.addAll(keyPressEvents.values()); }
    if (pasteEvents != null) {
      allEvents.addAll(pasteEvents.values());
    }
    if (autofillEvents != null) {
      allEvents.addAll(autofillEvents.values());
    }
    if (buttonEvents != null) {

      allEvents.addAll(buttonEvents.values());
    }
    // The live internal list is returned, not a copy; later addEvent and drainEvents calls change
    // what the caller holds.
    return allEvents;
  }

  public void waitUntilReady() throws InterruptedException {
/**
 * Waits interruptibly on the internal state guard, then returns.
 */
    this.stateGuard.acquireInterruptibly();
  }

  /**
   * Unlike the synchronized decrement methods below, this one does not take the instance monitor.
   */
  public void releaseState() {
/**
 * Decrements the state guard.
 */
    this.stateGuard.decrement();
  }

  public synchronized void verifyState() {
/**
 * Decrements the state guard.
 */
    this.stateGuard.decrement();
  }

  public synchronized void flush() {
/**
 * Decrements the state guard.
 */
    this.stateGuard.decrement();
  }

  public synchronized void resetState() {
/**
 * Decrements the state guard.
 */
    this.stateGuard.decrement();
  }
}
