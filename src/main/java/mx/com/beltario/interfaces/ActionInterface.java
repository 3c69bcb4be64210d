package mx.com.beltario.interfaces;

/**
 * Control a callback that emits an {@link Action}
 * when an action has been done
 */
public interface ActionInterface {

    /**
     * Callback callback action selected
     *
     * @param action action selected
     */
    void OnActionSelected(Action action, Object... param);

    /**
     * Actions enum
     */
    enum Action {
        /**
         * Constants passed to OnActionSelected; the extra params carry any data the action needs.
         */
        SELECTED,
        CANCEL,
        BBVA_PUNTOS_SELECTED,
        BBVA_MSI_SELECTED,
        FINISH_LOADING
    }
}
