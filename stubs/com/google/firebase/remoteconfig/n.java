// Stand-in for Firebase Remote Config settings and their builder (only the minimum fetch interval).
package com.google.firebase.remoteconfig;

public class n {
    private final long minimumFetchIntervalSeconds;

    n(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    public long getMinimumFetchIntervalSeconds() {
        return minimumFetchIntervalSeconds;
    }

    public static class a_2 {
        /**
         * Unset means 0, not Firebase's twelve-hour default.
         */
        private long minimumFetchIntervalSeconds;

        public a_2 b(long seconds) {
            minimumFetchIntervalSeconds = seconds;
            return this;
        }

        public n a() {
            return new n(minimumFetchIntervalSeconds);
        }
    }
}
