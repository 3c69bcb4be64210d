// Stand-in for the framework's android.net.sip.SipManager, which the Android API the project
// builds and runs against (android-all 15, API 35) no longer holds. Only isVoipSupported is
// called: it answers from the device's declared features, SIP VoIP support together with the SIP
// API itself.
package android.net.sip;

import android.content.Context;
import android.content.pm.PackageManager;

public class SipManager {

    private SipManager() {
    }

    public static boolean isVoipSupported(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_SIP_VOIP)
                && packageManager.hasSystemFeature(PackageManager.FEATURE_SIP);
    }
}
