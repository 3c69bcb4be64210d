/*
 * Holds event-name and action-name string pairs for banner click and swipe interactions.
 */
package mx.com.beltario.data.datasource.configuration.dynatrace;

public class DynatraceContract {

    //Dynatrace
    public static final String EVENT_NAME_CLICK = "Click Completed";
    public static final String ACTION_CLICK_BANNER = "Click Banner";

    public static final String EVENT_NAME_SWIPE = "Swipe Completed";
    public static final String ACTION_SWIPE_BANNER = "Swipe Banner";

}
