/*
 * An immutable account and dataset pair made through a fluent builder. The client reads both
 * fields to form every request path.
 */
package com.melvalor.android;

/**
 * Which account and dataset of the personalisation service the app belongs to.
 */
public final class ClientConfiguration {

    private final String account;
    private final String dataset;

    private ClientConfiguration(Builder builder) {
        this.account = builder.account;
        this.dataset = builder.dataset;
    }

    public String getAccount() {
        return account;
    }

    public String getDataset() {
        return dataset;
    }

    public static final class Builder {
        private String account;
        private String dataset;

        public Builder account(String account) {
            this.account = account;
            return this;
        }

        public Builder dataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        /**
         * No field is required: an account or dataset never set on the builder stays null in the
         * configuration.
         */
        public ClientConfiguration build() {
            return new ClientConfiguration(this);
        }
    }
}
