/*
 * Registers the app with the MMEController service, keeps its signature file current, and sends
 * logs to the same endpoint. Initiate reads server keys from a JSON file and starts the controller
 * with them. Only after registration succeeds does it ask for a delta of the MW_SIG signature
 * file. Results arrive on callbacks and are only logged; neither method returns a status.
 */
package mx.com.beltario.utils;

import android.util.Log;

import com.belnevio.InMobileException;
import com.belnevio.InMobileStringObjectMapCallback;
import com.belnevio.MMEController;
import com.belnevio.MMEUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mx.com.beltario.ui.MainActivity;

public class InAuth {

    final String accountGuid="YOUR_ACCOUNT_GUID";

    final String applicationId="YOUR_APPLICATION_ID";
    final String apiEndpoint="https://risk-api.inauth.com/v2/mobile/message";

    final String LogIdentifier="InAuth";

    public void Initiate(MainActivity mainActivity) {
        byte[] serverKeyBytes = null;
        // If reading the key file throws, the method logs and returns, so initiate is never called
        // without keys.
        try {
            serverKeyBytes = MMEUtilities.readServerKeysMessage(mainActivity.getApplication(), "server_keys_message_hosted.json");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(LogIdentifier, e.toString());
            return;
        }


        // Registration is asynchronous; the signature request is made from inside this callback,
        // so it runs only once registration has succeeded.
        MMEController.getInstance().initiate(mainActivity.getApplication(), accountGuid, serverKeyBytes, applicationId, apiEndpoint, new InMobileStringObjectMapCallback() {
            @Override
            public void onComplete(Map<String, Object> map, InMobileException e) {
                if (e == null) {
                    Log.d(LogIdentifier, "Registration complete");
                    // After a successful initiation, request the latest signature file.
                    List<String> sigFiles = new ArrayList<>();
                    sigFiles.add("MW_SIG");
                    MMEController.getInstance().requestDeltaSigfile(sigFiles, null, apiEndpoint, new InMobileStringObjectMapCallback() {
                        @Override
                        public void onComplete(Map<String, Object> map, InMobileException e) {
                            // An up-to-date reply arrives as an exception with this message and
                            // counts as success.
                            if (e == null || "SIGFILE_UP_TO_DATE_WITH_REMOTE_VERSION".equals(e.getMessage())) {
                                Log.d(LogIdentifier, "Update Completed");
                            } else {
                                Log.d(LogIdentifier, "Update Failed");
                            }
                        }
                    });
                } else {
                    e.printStackTrace();
                    Log.d(LogIdentifier, e.getJsonString());
                }
            }
        });
    }

    public void sendLogs(String identifier) {
        // identifier is passed on unchanged; a failure logs its JSON, and a success logs the
        // returned map when there is one.
        MMEController.getInstance().sendLogs(identifier, apiEndpoint, new InMobileStringObjectMapCallback() {
            @Override
            public void onComplete(Map<String, Object> map, InMobileException e) {
                if (e != null) {
                    e.printStackTrace();
                    Log.d(LogIdentifier, e.getJsonString());
                } else if (map != null) {
                    Log.d(LogIdentifier, "SendLogs Map: " + map.toString());
                }
            }
        });
    }
}
