/*
 * Callback for an Event with untyped data, used by BaseFragment's hosts.
 */
package mx.com.beltario.ui.base;

public interface IEvent {
    void onEvent(Event event, Object data);
}
