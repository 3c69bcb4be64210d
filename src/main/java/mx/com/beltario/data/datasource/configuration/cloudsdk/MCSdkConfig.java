/*
 * Provides a lazily created singleton that holds a Marketing Cloud configuration builder and also
 * serves as the SDK's notification launch-intent and channel-id provider. On first use,
 * getInstance runs the private constructor. The constructor picks the app id and access token from
 * string resources by build type, then builds the configuration, passing this object as both
 * notification callbacks. Afterwards getBuilder hands out that one builder. When a notification is
 * opened, it starts MainActivity with the message's custom keys copied in as intent extras, and
 * every message is posted on a single channel read from resources.
 */
package mx.com.beltario.data.datasource.configuration.cloudsdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

import mx.com.beltario.App;
import mx.com.beltario.BuildConfig;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;

public class MCSdkConfig implements
        NotificationManager.NotificationLaunchIntentProvider, NotificationManager.NotificationChannelIdProvider {

    /**
     * Created on the first getInstance call and reused afterwards; the constructor is private, so
     * this is the only way to get an instance.
     */
    private static MCSdkConfig sdkconfig;

    /**
     * Both start empty and are overwritten by getData before the builder reads them.
     */
    private String appId = "";
    private String token = "";
    /**
     * Base value added to the custom-key map's hash to form each notification's PendingIntent
     * request code.
     */
    public static final int REQUEST_CODE_NOTIFICATION = 1001;
    private final MarketingCloudConfig.Builder builder;

    private MCSdkConfig()
    {
        // Must run before the builder is created, because setApplicationId and setAccessToken copy
        // appId and token at this point; swapping the order would pass the empty initial strings.
        getData();
        builder = new MarketingCloudConfig.Builder()
                .setApplicationId(appId)
                .setAccessToken(token)
                .setMarketingCloudServerUrl(App.getInstance().getString(R.string.mc_url_server))
                .setMid("YOUR_MC_MID")
                .setGeofencingEnabled(true)
                .setAnalyticsEnabled(true)
                .setNotificationCustomizationOptions(NotificationCustomizationOptions.create(
                        R.mipmap.ic_launcher, this, this
                ));
    }

    public static MCSdkConfig getInstance() {

        if (sdkconfig == null) {
            sdkconfig = new MCSdkConfig();
        }

        return sdkconfig;
    }

    private void getData() {
        // Only a build type exactly equal to "release" uses the production resources; "debug" or
        // any other type falls to the dev pair.
        if (BuildConfig.BUILD_TYPE.contentEquals("release")) {
            appId = App.getInstance().getString(R.string.mc_appId_prod);
            token = App.getInstance().getString(R.string.mc_token_prod);
        }else {
            appId = App.getInstance().getString(R.string.mc_appId_dev);
            token = App.getInstance().getString(R.string.mc_token_dev);
        }
    }

    /**
     * Returns the same builder instance on every call, built once in the constructor.
     */
    public MarketingCloudConfig.Builder getBuilder() {
        return builder;
    }

    @Nullable
    @Override
    public PendingIntent getNotificationPendingIntent(@NonNull Context context, @NonNull NotificationMessage notificationMessage) {

        // Each custom key becomes a string extra on the launch intent, so MainActivity receives
        // the push payload through its intent; with no keys, the intent carries no extras.
        Map<String, String> data=notificationMessage.customKeys();
        // With an empty custom-key map, the map's hash is 0, so the request code used below is
        // exactly 1001.
        Intent intent=new Intent(context, MainActivity.class);
        if(data.size()>0)
        {
            for (String key:data.keySet())
                intent.putExtra(key,data.get(key));
        }

        // The request code is derived from the custom keys, so messages with different keys get
        // their own PendingIntent and keep their own extras. FLAG_IMMUTABLE is
        // required for newer Android targets.
        return PendingIntent.getActivity(context, REQUEST_CODE_NOTIFICATION + data.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @NonNull
    @Override
    public String getNotificationChannelId(@NonNull Context context, @NonNull NotificationMessage notificationMessage) {
        // The message argument is ignored, so every notification goes to the same channel named by
        // this resource.
        return context.getString(R.string.sound_notification_channel_id);
    }
}
