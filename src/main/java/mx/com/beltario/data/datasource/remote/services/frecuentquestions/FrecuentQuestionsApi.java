/*
 * A single GET whose full endpoint is passed at call time through @Url, with the body parsed as a
 * list of FAQ entries.
 */
package mx.com.beltario.data.datasource.remote.services.frecuentquestions;

import java.util.List;

import mx.com.beltario.data.entities.frecuentquestions.FrecuentQuestionsEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FrecuentQuestionsApi {

    @GET
    Call<List<FrecuentQuestionsEntity>> callFAQs(@Url String endPoint );
}
