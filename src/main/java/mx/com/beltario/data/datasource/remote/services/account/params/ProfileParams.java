/*
 * Holds the three names with no getters and no appendParameter calls, so getParams is empty. The
 * values go out only through reflective serialisation such as Gson, under the keys firstName,
 * lastName and lastNameMaternal.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * JSON body of a profile update: the user's name and both last names.
 */
public class ProfileParams extends BaseParams {

    private final String firstName;
    private final String lastName;
    private final String lastNameMaternal;

    public ProfileParams(String firstName, String lastName, String lastNameMaternal) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.lastNameMaternal = lastNameMaternal;
    }
}
