/*
 * Declares an enum with no constants; the lone semicolon ends the empty constant list.
 */
package mx.com.beltario.data.entities.configuration.darkmode;

public enum UIModeValues {

    ;
}
