/*
 * Reads three navigation arguments from a Bundle into a map and fills in defaults for any missing
 * key, then exposes them through typed getters. equals, hashCode and toString are built from the
 * same three values.
 */
package o;

import android.os.Bundle;

import java.util.HashMap;

public class AccountSetupCompleteFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keyed by argument name. After fromBundle it holds "screen" as a String and "position" and
     * "points" as Integer values, which are the types the getters cast to.
     */
    private final HashMap arguments = new HashMap();

    private AccountSetupCompleteFragmentArgs() {
    }

    public static AccountSetupCompleteFragmentArgs fromBundle(Bundle bundle) {
        AccountSetupCompleteFragmentArgs args = new AccountSetupCompleteFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(AccountSetupCompleteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("screen")) {
            String string = bundle.getString("screen");
            // A key that is present but holds null is rejected here. Only a missing key falls back
            // to "account_setup".
            if (string != null) {
                args.arguments.put("screen", string);
            } else {
                throw new IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.");
            }
        } else {
            args.arguments.put("screen", "account_setup");
        }
        // Missing "position" or "points" keys default to 1.
        if (bundle.containsKey("position")) {
            args.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
        } else {
            args.arguments.put("position", 1);
        }
        if (bundle.containsKey("points")) {
            args.arguments.put("points", Integer.valueOf(bundle.getInt("points")));
        } else {
            args.arguments.put("points", 1);
        }
        return args;
    }

    public String getScreen() {
        return (String) this.arguments.get("screen");
    }

    public int getPosition() {
        // Instances come only from fromBundle, which always stores all three keys, so this cast
        // and unboxing find an Integer.
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public int getPoints() {
        return ((Integer) this.arguments.get("points")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountSetupCompleteFragmentArgs args = (AccountSetupCompleteFragmentArgs) obj;
        if (this.arguments.containsKey("screen") != args.arguments.containsKey("screen")) {
            return false;
        }
        // Compares the screens in a null-safe way: two null screens count as equal.
        if (getScreen() != null ? !getScreen().equals(args.getScreen()) : args.getScreen() != null) {
            return false;
        }
        if (this.arguments.containsKey("position") != args.arguments.containsKey("position") || getPosition() != args.getPosition() || this.arguments.containsKey("points") != args.arguments.containsKey("points") || getPoints() != args.getPoints()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        if (getScreen() != null) {
            i = getScreen().hashCode();
        } else {
            i = 0;
        }
        // Example: screen null, position 1 and points 1 give ((0+31)*31+1)*31+1 = 29823.
        return ((((i + 31) * 31) + getPosition()) * 31) + getPoints();
    }

    public String toString() {
        return "AccountSetupCompleteFragmentArgs{screen=" + getScreen() + ", position=" + getPosition() + ", points=" + getPoints() + "}";
    }
}
