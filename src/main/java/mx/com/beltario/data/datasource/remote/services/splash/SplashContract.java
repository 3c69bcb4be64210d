/*
 * Holds the relative path, including its fields=FULL query, for the public-key request.
 */
package mx.com.beltario.data.datasource.remote.services.splash;

public class SplashContract {

    public static final String GET_ENC_PUBLIC_KEY = "rest/v2/basesites/fsp?fields=FULL";

}
