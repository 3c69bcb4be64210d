/*
 * Declares the single event kind, SHOW_MESSAGE, passed through IEvent.
 */
package mx.com.beltario.ui.base;

public enum Event {
    SHOW_MESSAGE
}
