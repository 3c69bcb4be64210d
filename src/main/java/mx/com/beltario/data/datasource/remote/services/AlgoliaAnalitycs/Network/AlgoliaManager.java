/*
 * Each public method hands its event list to send, which wraps it under the "events" key,
 * serialises it with Gson and posts it asynchronously through AlgoliaRequest with that class's app
 * id and key. Nothing is returned and nothing is retried. The only trace of the outcome is a log
 * line, so callers cannot learn whether an event arrived.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Network;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.AddToCartAfterSearchDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.AddToCartDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.ClickedObjectIDsAfterSearchDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.ConvertedObjectIDsAfterSearchDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.PurchaseObjectIDsDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.ViewedObjectIDsDTO;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends insight events to Algolia as {"events": [...]}; the outcome is only logged.
 */
public class AlgoliaManager {

    private static final String TAG = "AlgoliaManager";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public void saveEventClickedObjectIDsAfterSearchDTO(List<ClickedObjectIDsAfterSearchDTO> events) {
        send(events);
    }

    public void saveEventConvertedObjectIDsAfterSearchDTO(List<ConvertedObjectIDsAfterSearchDTO> events) {
        send(events);
    }

    public void saveEventAddToCartDTO(List<AddToCartDTO> events) {
        send(events);
    }

    public void saveEventAddToCartAfterSearchDTO(List<AddToCartAfterSearchDTO> events) {
        send(events);
    }

    public void saveEventPurchaseObjectIDsDTO(List<PurchaseObjectIDsDTO> events) {
        send(events);
    }

    public void saveEventViewedObjectIDsDTO(List<ViewedObjectIDsDTO> events) {
        send(events);
    }

    private void send(List<?> events) {
        try {
            Map<String, Object> payload = new HashMap<>();
            payload.put("events", events);
            // A new Gson is created for each call; list elements are written by reflection, so
            // their field names become the event keys.
            RequestBody body = RequestBody.create(new Gson().toJson(payload), JSON);
            // enqueue returns at once and the callbacks run later, so the try block covers only
            // building and queuing the request.
            AlgoliaRequest.algoliaRequest()
                    .sendEventAlgolia(AlgoliaRequest.APP_ID, AlgoliaRequest.APP_KEY, body)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // Retrofit also calls onResponse for HTTP error codes, so a rejected
                            // event is logged here with its 4xx or 5xx code.
                            Log.d(TAG, "event sent: " + response.code());
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // Reached on network failure or a cancelled call; the events are
                            // dropped.
                            Log.e(TAG, "event not sent: " + t.getMessage());
                        }
                    });
        } catch (RuntimeException e) {
            // An absent or malformed base URL (no Algolia configuration) leaves the event unsent.
            Log.e(TAG, "event not sent: " + e.getMessage());
        }
    }
}
