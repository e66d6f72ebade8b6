/*
 * Immutable value object holding a network type and a mobile subtype. The nested Builder collects
 * both values and passes them to the private constructor when build is called. Equality and
 * hashing cover both fields, and either field may be null.
 */
package app;

final class DefaultConnectionInfo extends ConnectionInfo {
    private final ConnectionInfo.NetworkType networkType;
    private final ConnectionInfo.MobileSubtype mobileSubtype;

    private DefaultConnectionInfo(ConnectionInfo.NetworkType networkType, ConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override // app.ConnectionInfo
    public ConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override // app.ConnectionInfo
    public ConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ConnectionInfo, not only this class, and compares through the other object's
        // getters. A null field here matches only a null value there.
        if (obj instanceof ConnectionInfo) {
            ConnectionInfo other = (ConnectionInfo) obj;
            ConnectionInfo.NetworkType networkType = this.networkType;
            if (networkType == null ? other.getNetworkType() == null : networkType.equals(other.getNetworkType())) {
                ConnectionInfo.MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null) {
                    if (other.getMobileSubtype() == null) {
                        return true;
                    }
                } else if (mobileSubtype.equals(other.getMobileSubtype())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        ConnectionInfo.NetworkType networkType = this.networkType;
        int i = 0;
        // Mixes the two fields with the multiplier 1000003, treating a null field as 0. With both
        // null the result is (0 ^ 1000003) * 1000003, wrapped by int overflow, so equal objects
        // always produce the same hash.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        ConnectionInfo.MobileSubtype mobileSubtype = this.mobileSubtype;
        if (mobileSubtype != null) {
            i = mobileSubtype.hashCode();
        }
        return hashCode ^ i;
    }

    static final class Builder extends ConnectionInfo.Builder {
        /**
         * Both fields start null and stay null unless a setter is called, and build does no
         * validation, so a ConnectionInfo can be built with either value or both missing.
         */
        private ConnectionInfo.MobileSubtype mobileSubtype;
        private ConnectionInfo.NetworkType networkType;

        @Override // app.ConnectionInfo.Builder
        public ConnectionInfo.Builder setNetworkType(ConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override // app.ConnectionInfo.Builder
        public ConnectionInfo.Builder setMobileSubtype(ConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override // app.ConnectionInfo.Builder
        public ConnectionInfo build() {
            // Each call creates a new instance from the current values, so the builder can be
            // reused and later setter calls do not change objects already built.
            return new DefaultConnectionInfo(this.networkType, this.mobileSubtype);
        }
    }
}
