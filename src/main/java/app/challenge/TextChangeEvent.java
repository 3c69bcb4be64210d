/*
 * Immutable record of one input-field change: all four values are fixed in the constructor and
 * only read through the getters afterwards. TextChangeWatcher builds one per typed, deleted or
 * pasted change and hands it to its observers.
 */
package app.challenge;

/**
 * One change of an input field: typed, deleted or pasted text, or a focus change.
 */
class TextChangeEvent {

    private final long timestamp;
    private final int eventType;
    private final int id;
    /**
     * Stays -1 for deletions, pastes and password fields, so readers must not take it as a KEY_
     * code in those cases.
     */
    private final int keyType;

    /**
     * @param timestamp uptime of the change (or time since the previous one)
     * @param eventType one of the EVENT_ codes of {@link TextChangeWatcher} and {@link FocusObservable}
     * @param id        checksum of the field's view id
     * @param keyType   class of the typed character, -1 when not recorded
     */
    TextChangeEvent(long timestamp, int eventType, int id, int keyType) {
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.id = id;
        this.keyType = keyType;
    }

    long getTimestamp() {
        return timestamp;
    }

    int getEventType() {
        return eventType;
    }

    int getId() {
        return id;
    }

    int getKeyType() {
        return keyType;
    }
}
