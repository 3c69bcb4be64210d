// Stand-in for Salesforce Marketing Cloud's NotificationCustomizationOptions
// (com.salesforce.marketingcloud:marketingcloudsdk, not served by Maven Central): how pushed
// notifications are to be shown. The stand-in receives no pushes, so nothing shows them.
package com.salesforce.marketingcloud.notifications;

public final class NotificationCustomizationOptions {

    private final int smallIconResId;
    /**
     * Both providers are kept, but nothing here ever calls them. The real SDK asks them for the
     * tap intent and the channel of each notification it shows.
     */
    private final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;
    private final NotificationManager.NotificationChannelIdProvider channelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId,
                                             NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
                                             NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId,
                                                          NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
                                                          NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }
}
