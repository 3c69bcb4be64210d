// Stand-in for Firebase Dynamic Links' DynamicLink (com.google.firebase:firebase-dynamic-links, not
// served by Maven Central). No link-shortening service is reachable, so buildShortDynamicLink
// completes with the long form of the link: the domain prefix with every parameter given in its
// query (link, apn, amv, afl, ibi, isi, ifl, efr, st, sd, si), which a Dynamic Links domain
// resolves the same way.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * DynamicLink has no instances here, so there is no buildDynamicLink or getUri, which Firebase
 * offers for getting the long link directly.
 */
public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private NavigationInfoParameters navigationInfo;
        private AndroidParameters android;
        private IosParameters ios;
        private SocialMetaTagParameters socialMetaTags;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setNavigationInfoParameters(NavigationInfoParameters parameters) {
            this.navigationInfo = parameters;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.android = parameters;
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            this.ios = parameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            this.socialMetaTags = parameters;
            return this;
        }

        /**
         * No request is made, unlike Firebase: the task is already complete when returned, failed
         * when the link or prefix is missing and otherwise holding the long link.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (domainUriPrefix == null || link == null) {
                return Tasks.forException(new IllegalArgumentException("a link and a domain URI prefix are required"));
            }
            Uri.Builder uri = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString());
            if (android != null) {
                append(uri, "apn", android.packageName);
                append(uri, "amv", android.minimumVersion == null ? null : String.valueOf(android.minimumVersion));
                append(uri, "afl", android.fallbackUrl);
            }
            if (ios != null) {
                append(uri, "ibi", ios.bundleId);
                append(uri, "isi", ios.appStoreId);
                append(uri, "ifl", ios.fallbackUrl);
            }
            if (navigationInfo != null && navigationInfo.forcedRedirectEnabled) {
                append(uri, "efr", "1");
            }
            if (socialMetaTags != null) {
                append(uri, "st", socialMetaTags.title);
                append(uri, "sd", socialMetaTags.description);
                append(uri, "si", socialMetaTags.imageUrl);
            }
            Uri longLink = uri.build();
            return Tasks.forResult(() -> longLink);
        }

        private static void append(Uri.Builder uri, String name, Object value) {
            if (value != null) {
                uri.appendQueryParameter(name, value.toString());
            }
        }
    }

    public static final class NavigationInfoParameters {
        final boolean forcedRedirectEnabled;

        NavigationInfoParameters(boolean forcedRedirectEnabled) {
            this.forcedRedirectEnabled = forcedRedirectEnabled;
        }

        public static final class Builder {
            private boolean forcedRedirectEnabled;

            public Builder() {
            }

            public Builder setForcedRedirectEnabled(boolean forcedRedirectEnabled) {
                this.forcedRedirectEnabled = forcedRedirectEnabled;
                return this;
            }

            public NavigationInfoParameters build() {
                return new NavigationInfoParameters(forcedRedirectEnabled);
            }
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final Integer minimumVersion;
        final Uri fallbackUrl;

        AndroidParameters(String packageName, Integer minimumVersion, Uri fallbackUrl) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
            this.fallbackUrl = fallbackUrl;
        }

        public static final class Builder {
            private final String packageName;
            private Integer minimumVersion;
            private Uri fallbackUrl;

            /**
             * Firebase also offers a no-argument constructor that takes the app's own package
             * name; here the name must be given.
             */
            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion, fallbackUrl);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;
        final Uri fallbackUrl;

        IosParameters(String bundleId, String appStoreId, Uri fallbackUrl) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
            this.fallbackUrl = fallbackUrl;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;
            private Uri fallbackUrl;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId, fallbackUrl);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder() {
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }
}
