/*
 * Declares one constant, Email, with no fields or behavior of its own.
 */
package mx.com.beltario.data.datasource.configuration.cloudsdk;

public enum AttributeMC {
    Email
}
