/*
 * Declares an empty public class with no fields or methods of its own.
 */
package mx.com.beltario.data.entities.configuration;

public class ConfigurationActions {

}
