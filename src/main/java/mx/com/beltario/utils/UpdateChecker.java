/*
 * Decides whether the app must or may update by looking for FORCE_UPDATE_VERSION in two
 * comma-separated version lists from the configuration. It also opens the store listing when
 * asked. checkUpdate evaluates both lists synchronously and passes both results to the callback in
 * one call.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;

public class UpdateChecker {
    public static final int FORCE_UPDATE_VERSION = 1071;
    private static UpdateChecker instance;

    private UpdateChecker(){

    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static UpdateChecker getInstance(){
        if(null == instance){
            instance = new UpdateChecker();
        }

        return instance;
    }

    public void update(AppCompatActivity appCompatActivity){
        appCompatActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=mx.com.beltario")));
    }

    private boolean updateAvailability(){
        try{
            // Each entry must parse as a plain integer. "1070,1071" returns true, while "abc,1071"
            // throws on the first entry and the catch returns false. A null list, or an entry with
            // spaces such as " 1071", also yields false.
            for(String hid : ConfigurationFactory.getConfiguration().getUpdateAvailable().split(",")){
                if (FORCE_UPDATE_VERSION == Integer.parseInt(hid)) {
                    return true;
                }
            }
        }catch (Exception e){}

        return false;
    }

    private boolean updateForce(){
        try {
            // Uses the same parsing as updateAvailability, applied to the force-update list.
            for(String hid : ConfigurationFactory.getConfiguration().getForceUpdateVersion().split(",")){
                if(FORCE_UPDATE_VERSION == Integer.parseInt(hid)){
                    return true;
                }
            }
        }catch (Exception e){}

        return false;
    }

    public void checkUpdate(Context context, UpdateCheckerCallback updateCheckerCallback){
        updateCheckerCallback.callback(updateForce(), updateAvailability());
    }

    public interface UpdateCheckerCallback{
        void callback(Boolean force, Boolean update);
    }
}
