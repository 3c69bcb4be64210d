// Stand-in for Salesforce Marketing Cloud's NotificationManager (com.salesforce.marketingcloud:
// marketingcloudsdk, not served by Maven Central): the app's hooks for pushed notifications.
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

public final class NotificationManager {

    private NotificationManager() {
    }

    /** Gives the intent a tap on a pushed notification starts. */
    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage notificationMessage);
    }

    /** Gives the channel a pushed notification is posted to. */
    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage notificationMessage);
    }
}
