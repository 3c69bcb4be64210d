/*
 * Stores the call and the retry count given at construction; onResponse and onFailure remain
 * abstract, so each subclass must supply them.
 */
package mx.com.beltario.data.datasource.remote.core;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback that keeps the call it was enqueued for and the number of retries the configuration
 * allows; subclasses give the result handling.
 */
public abstract class RetryableCallback<T> implements Callback<T> {

    private final Call<T> call;
    private final int totalRetries;

    public RetryableCallback(Call<T> call, int totalRetries) {
        this.call = call;
        this.totalRetries = totalRetries;
    }
}
