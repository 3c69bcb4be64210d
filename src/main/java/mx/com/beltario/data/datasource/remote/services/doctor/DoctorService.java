/*
 * Wraps DoctorApi so callers pass a token and plain values. Each method builds the Retrofit call,
 * wraps it with its own RequestCodeEnum code and the caller's DataCallback, and hands it to the
 * inherited requestEnqueue together with this service. Save and assign fill the user and cart path
 * segments from the current user held by preferencesProvider, so the caller supplies only the
 * entry position.
 */
package mx.com.beltario.data.datasource.remote.services.doctor;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.doctor.DoctorInfoResponse;

import retrofit2.Call;

public class DoctorService extends GenericService {

    private DoctorApi api;

    public DoctorService(){
        // Bound to the main server URL, unlike the FAQ, home and menu services, which use the
        // resource server.
        api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(DoctorApi.class);
    }

    public void getDoctorInfo (String token, String identification, DataCallback dc){
        Call<DoctorInfoResponse> call = api.getInfoDoctor(token, identification);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_DOCTOR_INFO, null, call, dc), this);
    }

    public void saveDoctorInfo (String token, String acceptType, int position, DoctorInfoResponse doctorInfoResponse,DataCallback dc){

        // A null email or cart becomes an empty string because Retrofit refuses a null @Path
        // value.
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String carId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";


        Call<Void> call = api.saveInfoDoctor(token, acceptType,  position, email, carId, doctorInfoResponse);
        // Calls with a Void result go through buildEmptyResponseRequest rather than buildRequest.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_DOCTOR_INFO, null, call, dc), this);
    }

    public void assignDoctor (String token, int position, String identification, DataCallback dc){
        // Uses the same null-to-empty fallback as saveDoctorInfo for the user and cart segments.
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String carId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";

        Call<Void> call = api.assignDoctor(token, position, identification, email, carId);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.ASSIGN_DOCTOR, null, call, dc), this);
    }

    public void updateDoctorInfo (String token, DoctorInfoResponse doctorInfoResponse, DataCallback dc) {
        // The same identification fills both the {cedula} path segment and the cedula form field.
        Call<Void> call = api.updateDoctorInfo(token,
                doctorInfoResponse.getIdentification(),
                doctorInfoResponse.getIdentification(),
                doctorInfoResponse.getLastName(),
                doctorInfoResponse.getName(),
                doctorInfoResponse.getCalle(),
                doctorInfoResponse.getCodigoPostal(),
                doctorInfoResponse.getColonia(),
                doctorInfoResponse.getNumero(),
                doctorInfoResponse.getEstado(),
                doctorInfoResponse.getMunicipio());

        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.UPDATE_DOCTOR_INFO, null, call, dc), this);
    }

}
