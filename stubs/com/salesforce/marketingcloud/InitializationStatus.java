// Stand-in for Salesforce Marketing Cloud's InitializationStatus (com.salesforce.marketingcloud:
// marketingcloudsdk, not served by Maven Central): how MarketingCloudSdk.init ended.
package com.salesforce.marketingcloud;

public final class InitializationStatus {

    private final Status status;
    private final boolean locationsError;
    private final int playServicesStatus;

    InitializationStatus(Status status, boolean locationsError, int playServicesStatus) {
        this.status = status;
        this.locationsError = locationsError;
        this.playServicesStatus = playServicesStatus;
    }

    public Status status() {
        return status;
    }

    public boolean locationsError() {
        return locationsError;
    }

    /** The Google Play services status code (0 is success) that location features depended on. */
    public int playServicesStatus() {
        return playServicesStatus;
    }

    public enum Status {
        SUCCESS,
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
        FAILED
    }
}
