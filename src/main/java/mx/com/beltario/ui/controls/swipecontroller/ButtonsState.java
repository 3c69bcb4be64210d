package mx.com.beltario.ui.controls.swipecontroller;

/**
 * In effect, this is an enum that indicates the action state to be displayed
 */
enum ButtonsState {
    /**
     * GONE means no action is shown; RIGHT_VISIBLE means the action on the right side is shown.
     */
    GONE,
    RIGHT_VISIBLE
}
