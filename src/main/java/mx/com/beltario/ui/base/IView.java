package mx.com.beltario.ui.base;

/**
 * Root Interface for all views to implement
 */

public interface IView {

}
