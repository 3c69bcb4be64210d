/*
 * Transitions a caller can ask for when a fragment is loaded.
 */
package mx.com.beltario.ui.base;

/**
 * Transition asked for when a fragment is loaded.
 */
public enum TransitionEnum {
    FADE
}
