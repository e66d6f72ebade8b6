/*
 * Holds an API client's configuration: account, base scopes, per-API settings, client id, realm,
 * query options and a resolved version set later. The constructor turns null inputs into empty
 * collections or default options. It also computes once the union of the base scopes with every
 * API setting's scopes. getScopesFor merges the base scopes with one API's extra scopes on demand.
 * The nested Builder collects account, scopes, realm and client id, and builds with no API
 * settings, mode 0 and no view.
 */
package app;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientConfig {
    private final Set<Scope> scopes;
    private final Set<Scope> allScopes;
    private final Map apiSettings;
    private final String realm;
    private final Account account;
    private final View view;
    private final String clientId;
    private final int mode;
    private final QueryOptions options;
    /**
     * Unlike the other fields it is not final; it stays null until setResolvedVersion is called.
     */
    private Integer resolvedVersion;

    public ClientConfig(Account account, Set set, Map map, int mode, View view, String clientId, String realm, QueryOptions options, boolean flag) {
        this.account = account;
        // A null set becomes an empty set; otherwise the caller's set is wrapped in a read-only
        // view.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        if (map == null) {
            map = Collections.emptyMap();
        }
        this.apiSettings = map;
        this.view = view;
        this.mode = mode;
        this.clientId = clientId;
        this.realm = realm;
        this.options = options == null ? QueryOptions.DEFAULT : options;
        // All scopes: the base scopes plus the extra scopes of every API setting
        Set hashSet = new HashSet(this.scopes);
        // Every map value must be an ApiSettings or the cast fails. Example: base {a} with
        // settings scopes {b} and {a, c} gives allScopes {a, b, c}, because the HashSet drops the
        // duplicate a.
        for (ApiSettings apiSettings : (Collection<ApiSettings>) map.values()) {
            hashSet.addAll(apiSettings.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public Account getAccount() {
        return this.account;
    }

    @Deprecated
    public String getAccountName() {
        return this.account != null ? this.account.name : null;
    }

    public Account getAccountOrDefault() {
        // Without an account, each call builds a new placeholder Account; nothing is cached.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public String getClientId() {
        return this.clientId;
    }

    public final Integer getResolvedVersion() {
        return this.resolvedVersion;
    }

    public final String getRealm() {
        return this.realm;
    }

    public Set<Scope> getScopes() {
        return this.scopes;
    }

    public final void setResolvedVersion(Integer num) {
        this.resolvedVersion = num;
    }

    public Set<Scope> getScopesFor(ClientApi<?> api) {
        ApiSettings apiSettings = (ApiSettings) this.apiSettings.get(api);
        // With no settings for this API, or settings with no scopes, the shared read-only base set
        // is returned. Otherwise the caller gets a new modifiable HashSet on each call.
        if (apiSettings == null || apiSettings.scopes.isEmpty()) {
            return this.scopes;
        }
        Set<Scope> hashSet = new HashSet(this.scopes);
        hashSet.addAll(apiSettings.scopes);
        return hashSet;
    }

    public final QueryOptions getOptions() {
        return this.options;
    }

    public static final class Builder {
        private Account account;
        private String clientId;
        private ScopeSet scopes;
        private String realm;
        /**
         * No Builder method changes this, so every built config uses QueryOptions.DEFAULT.
         */
        private final QueryOptions options = QueryOptions.DEFAULT;

        public final Builder addScopes(Collection collection) {
            // The set is created lazily, so a builder that never adds scopes passes null, and the
            // constructor turns that into an empty set.
            if (this.scopes == null) {
                this.scopes = new ScopeSet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final Builder setRealm(String realm) {
            this.realm = realm;
            return this;
        }

        public ClientConfig build() {
            // The API settings map is null, so the built config has no per-API settings and
            // getAllScopes equals getScopes.
            return new ClientConfig(this.account, this.scopes, null, 0, null, this.clientId, this.realm, this.options, false);
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }
    }
}
