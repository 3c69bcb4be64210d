/*
 * Retrofit calls for reading, saving, assigning and updating a doctor, each sending the caller's
 * token as the Authorization header. Every @Path argument is substituted into the same-named
 * {placeholder} of its DoctorContract template.
 */
package mx.com.beltario.data.datasource.remote.services.doctor;

import mx.com.beltario.data.entities.doctor.DoctorInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DoctorApi {


    /**
     * Looks up one doctor by identification and parses the response body into DoctorInfoResponse.
     */
    @GET(DoctorContract.CALL_GET_DOCTOR_INFO)
    Call<DoctorInfoResponse> getInfoDoctor (@Header("Authorization") String token,
                                            @Path ("identification") String identification);

    /**
     * Posts the whole DoctorInfoResponse as the body for one cart entry. Position is written into
     * the path, so 2 yields .../entries/2/doctors, and with a Void result no response body is
     * parsed.
     */
    @POST(DoctorContract.CALL_SAVE_DOCTOR_INFO)
    Call<Void> saveInfoDoctor (@Header("Authorization") String token,
                                   @Header("Content-Type") String acceptType,
                                   @Path ("position") int position,
                                   @Path("currentUser") String idCurrentUser,
                                   @Path("currentCart") String idCurrentCart,
                                   @Body DoctorInfoResponse doctorInfoResponse);

    /**
     * Links an already known doctor to a cart entry by identification alone, with no request body.
     */
    @PATCH(DoctorContract.CALL_ASSIGN_DOCTOR)
    Call<Void> assignDoctor (@Header ("Authorization")String token,
                                @Path("position") int position,
                                @Path("identification") String identification,
                                @Path("currentUser") String idCurrentUser,
                                @Path("currentCart") String idCurrentCart);

    @FormUrlEncoded
    @PATCH(DoctorContract.CALL_UPDATE_DOCTOR_INFO)
    Call<Void> updateDoctorInfo (@Header("Authorization") String token,
                                            @Path("cedula") String cedula,
                                            @Field("cedula") String identification,
                                            @Field("lastName") String lastName,
                                            @Field("name") String name,
                                            @Field("calle") String calle,
                                            @Field("codigoPostal") String codigoPostal,
                                            @Field("colonia") String colonia,
                                            @Field("numero") String numero,
                                            @Field("estado") String estado,
                                            @Field("municipio") String municipio);
}
