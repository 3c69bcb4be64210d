package mx.com.beltario.ui.controls.swipecontroller;

/**
 * An abstract class whose subclasses receive the actions triggered by a swipe.
 */
public abstract class SwipeControllerActions {

    /**
     * Does nothing by default, so subclasses override it only when they handle the right action.
     */
    public void onRightClicked(int position) {
    }

}
