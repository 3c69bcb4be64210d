/*
 * Receives a DataSource when a data load succeeds or fails.
 */
package mx.com.beltario.data;

public interface DataCallback {
    void onSuccess(DataSource dataSource);

    void onFailed(DataSource dataSource);
}
