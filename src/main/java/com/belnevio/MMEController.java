/*
 * Public singleton the host app calls to set up the SDK and talk to its server. Each public call
 * checks its arguments on the caller's thread and reports any problem straight to the callback.
 * Otherwise, it builds the payload and runs the network round trip as a TaskExecutor task. The
 * initiated flag, set when registration succeeds, gates requestDeltaSigfile and sendLogs, so
 * initiate must complete first. With a null callback, argument errors end in a warning log line
 * instead.
 */
package com.belnevio;

import android.app.Application;
import android.util.Log;

import com.belnevio.tools.MultipartRequestUtil;
import com.belnevio.tracking.UbaException;
import com.belnevio.tracking.UbaManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * The SDK's entry point for the host app: initiates the SDK (device registration with the server),
 * requests signature file updates and sends logs. Each call works on a background thread and ends
 * in the callback, with the server's answer as a map or with the exception that stopped it.
 *
 * A call builds its payload with InAuthenticateManager, sends it to the given server URL with
 * MultipartRequestUtil and hands the answer to MME.
 */
public class MMEController {

    private static final String TAG = "MMEController";
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static MMEController instance;

    /**
     * Volatile because it is written on the executor thread, in the registration callback, and
     * read on the caller's thread in checkReady.
     */
    private volatile boolean initiated;

    private MMEController() {
    }

    public static synchronized MMEController getInstance() {
        if (instance == null) {
            instance = new MMEController();
        }
        return instance;
    }

    /**
     * Initiates the SDK: starts the behaviour tracker when the manifest names its URL, initialises
     * the native side with the account, the server keys message and the application id, and
     * registers the device with the server at serverUrl.
     */
    public void initiate(final Application application, final String accountGuid, final byte[] serverKeysMessage,
                         final String applicationId, final String serverUrl, final InMobileStringObjectMapCallback callback) {
        // The checks run in order and only the first missing argument is reported; applicationId
        // is not checked and may be null or empty.
        String missing = application == null ? MMEConstants.MISSING_PARAMETER_APP
                : isEmpty(accountGuid) ? MMEConstants.MISSING_PARAMETER_ACCOUNTGUID
                : serverKeysMessage == null || serverKeysMessage.length == 0 ? MMEConstants.MISSING_PARAMETER_SERVERKEYSMESSAGE
                : isEmpty(serverUrl) ? MMEConstants.MISSING_PARAMETER_SERVER_URL
                : null;
        if (missing != null) {
            // The missing-parameter text serves as both message and description, with
            // INTEGRATION_FAILURE as the code.
            fail(callback, new InvalidParameterException(missing, MMEConstants.INTEGRATION_FAILURE, missing));
            return;
        }
        // The tracker starts before registration and keeps running even if registration later
        // fails.
        startTracker(application);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // init runs on the same thread before the registration payload is generated.
                    InAuthenticateManager.init(application, accountGuid, serverKeysMessage, applicationId);
                    byte[] payload = InAuthenticateManager.generateRegistrationPayload();
                    send(payload, serverUrl, new InMobileStringObjectMapCallback() {
                        @Override
                        public void onComplete(Map<String, Object> map, InMobileException exception) {
                            // A completed round trip sets the flag, and an answer that MME reports
                            // as failed clears it, so a repeated initiate that fails this way
                            // blocks later calls again.
                            initiated = exception == null;
                            callback.onComplete(map, exception);
                        }
                    });
                } catch (Throwable t) {
                    // A failed request from send already arrives as an InMobileException and keeps
                    // its own message; other failures are wrapped under EXCEPTION_INIT_FAILED.
                    fail(callback, asInMobileException(t, MMEConstants.EXCEPTION_INIT_FAILED));
                }
            }
        });
    }

    /**
     * Asks the server at serverUrl for the changes of the given signature files since the versions
     * held on the device.
     */
    public void requestDeltaSigfile(final List<String> sigFiles, final String accountManagerId, final String serverUrl,
                                    final InMobileStringObjectMapCallback callback) {
        // An empty list is rejected just like a missing one, and before the initiated check.
        if (sigFiles == null || sigFiles.isEmpty()) {
            fail(callback, new InvalidParameterException(MMEConstants.MISSING_PARAMETER_REQUESTLIST,
                    MMEConstants.INTEGRATION_FAILURE, MMEConstants.MISSING_PARAMETER_REQUESTLIST));
            return;
        }
        // checkReady reports to the callback itself, so this method only has to return.
        if (!checkReady(serverUrl, callback)) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // accountManagerId is passed on unchecked and may be null.
                    send(InAuthenticateManager.generateDeltaRequestPayload(sigFiles, accountManagerId), serverUrl, callback);
                } catch (Throwable t) {
                    fail(callback, asInMobileException(t, MMEConstants.ERROR_GENERATING_OBJECT));
                }
            }
        });
    }

    /**
     * Sends all device logs under the given identifier to the server at serverUrl.
     */
    public void sendLogs(final String identifier, final String serverUrl, final InMobileStringObjectMapCallback callback) {
        if (!checkReady(serverUrl, callback)) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The cast to the array type passes null as the varargs array itself, not as
                    // an array holding one null element.
                    byte[] payload = InAuthenticateManager.generateLogPayload(null, identifier, (InAuthenticateLogType[]) null);
                    send(payload, serverUrl, callback);
                } catch (Throwable t) {
                    fail(callback, asInMobileException(t, MMEConstants.ERROR_GENERATING_OBJECT));
                }
            }
        });
    }

    private boolean checkReady(String serverUrl, InMobileStringObjectMapCallback callback) {
        // Reports NOT_INITIALIZED until a registration has succeeded; the flag is read before the
        // server URL is checked.
        if (!initiated) {
            fail(callback, new InMobileException(MMEConstants.NOT_INITIALIZED, MMEConstants.INTEGRATION_FAILURE,
                    "initiate has not completed"));
            return false;
        }
        if (isEmpty(serverUrl)) {
            fail(callback, new InvalidParameterException(MMEConstants.MISSING_PARAMETER_SERVER_URL,
                    MMEConstants.INTEGRATION_FAILURE, MMEConstants.MISSING_PARAMETER_SERVER_URL));
            return false;
        }
        return true;
    }

    /** Sends the payload and hands the server's answer to MME. */
    private static void send(byte[] payload, String serverUrl, InMobileStringObjectMapCallback callback) throws Throwable {
        byte[] answer;
        try {
            // get() blocks until the request finishes, which is why send is only called from
            // TaskExecutor tasks here.
            answer = MultipartRequestUtil.sendBytes(payload, serverUrl).get();
        } catch (ExecutionException e) {
            // A failed request becomes MULTIPART_REQUEST_ERROR with UNREACHABLE_HOST and the
            // cause's text as description. Other exceptions, such as an interruption, propagate to
            // the caller's catch.
            throw new InMobileException(MMEConstants.MULTIPART_REQUEST_ERROR, MMEConstants.UNREACHABLE_HOST,
                    String.valueOf(e.getCause()));
        }
        // Even an empty answer goes to MME, which reports it to the callback as missing data.
        MME.getInstance().handlePayload(answer, callback);
    }

    /** Starts the behaviour tracker; it stays off when the manifest names no URL for it. */
    private static void startTracker(Application application) {
        try {
            UbaManager.initialize(application);
        } catch (UbaException e) {
            // UbaException is logged at info level and any other exception as a warning; neither
            // one stops initiate.
            Log.i(TAG, "Behaviour tracking off: " + e.getErrorDescription());
        } catch (Exception e) {
            Log.w(TAG, "Behaviour tracking not started", e);
        }
    }

    private static void fail(InMobileStringObjectMapCallback callback, InMobileException exception) {
        if (callback != null) {
            callback.onComplete(null, exception);
        } else {
            // With no callback, the error is only logged as JSON and the caller is not told
            // otherwise.
            Log.w(TAG, exception.getJsonString());
        }
    }

    /** The SDK's own exception as it is; anything else wrapped under the given message. */
    static InMobileException asInMobileException(Throwable t, String message) {
        if (t instanceof InMobileException) {
            // Returned as is, keeping its own message and code, so a MULTIPART_REQUEST_ERROR from
            // send is not relabelled as EXCEPTION_INIT_FAILED.
            return (InMobileException) t;
        }
        // Other throwables keep only their toString text; for example, a bare NullPointerException
        // gives the description "java.lang.NullPointerException" with the INTERNAL_ERROR code.
        return new InMobileException(message, MMEConstants.INTERNAL_ERROR, String.valueOf(t));
    }

    private static boolean isEmpty(String value) {
        // Unlike AssetNameResolver, a whitespace-only string counts as present here.
        return value == null || value.isEmpty();
    }
}
