/*
 * Immutable options that hold one optional API name, built only through the builder and turned
 * into a Bundle for transport; equality and hashing depend on that name alone.
 */
package app;

import android.os.Bundle;

public class ApiNameOptions implements ClientOptions {
    /**
     * Shared default built with no name, so its bundle is empty.
     */
    public static final ApiNameOptions EMPTY = newBuilder().build();
    private final String apiName;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        // A null name leaves the key out of the bundle entirely instead of storing a null value.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiNameOptions)) {
            return false;
        }
        // Null-safe comparison, so two instances without a name are equal.
        return ObjectHelper.equalsNullSafe(this.apiName, ((ApiNameOptions) obj).apiName);
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(this.apiName);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private ApiNameOptions(String apiName) {
        this.apiName = apiName;
    }

    public static class Builder {
        private String apiName;

        public ApiNameOptions build() {
            return new ApiNameOptions(this.apiName);
        }

        private Builder() {
        }
    }
}
