/*
 * Relative URL templates for the doctor endpoints. Each {braced} name must match a @Path name in
 * DoctorApi, and the cart paths nest an entry position under the user and the cart.
 */
package mx.com.beltario.data.datasource.remote.services.doctor;

public class DoctorContract {

    //ENDPOINTS OF MICRO SERVICES
    static final String CALL_GET_DOCTOR_INFO = "rest/v2/fsp/doctors/{identification}";
    static final String CALL_SAVE_DOCTOR_INFO = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/entries/{position}/doctors";
    static final String CALL_ASSIGN_DOCTOR = "/rest/v2/fsp/users/{currentUser}/carts/{currentCart}/entries/{position}/doctors/{identification}";
    static final String CALL_UPDATE_DOCTOR_INFO = "/rest/v2/fsp/doctors/{cedula}";
}
