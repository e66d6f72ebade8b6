/*
 * Determines the running Java major version once, at class initialization, from the java.version
 * system property, and answers whether it is 9 or later.
 */
package app;

public final class JavaVersion {
    private static final int javaVersion;

    static {
        javaVersion = parseJavaVersion();
    }

    public static boolean isJava9OrLater() {
        boolean value = JavaVersion.javaVersion >= 9 ? true : false;
        return value;
    }

    /**
     * Tries the dotted form first, then leading digits, then falls back to 6; for example
     * "1.8.0_292" gives 8, "11.0.2" gives 11, and "17-ea" fails the split parse but yields 17 from
     * its leading digits.
     */
    static int parseVersion(String javaSpecVersion) {
        int javaVersion = JavaVersion.parseMajorVersion(javaSpecVersion);
        if(javaVersion == -1) {
            javaVersion = JavaVersion.parseLeadingDigits(javaSpecVersion);
        }

        // Both parsers failed, as for "ea" with no leading digits, so 6 is assumed.
        if(javaVersion == -1) {
            javaVersion = 6;
        }

        return javaVersion;
    }

    private static int parseJavaVersion() {
        return JavaVersion.parseVersion(System.getProperty("java.version"));
    }

    private static int parseLeadingDigits(String javaSpecVersion) {
        try {
            StringBuilder digitsBuilder = new StringBuilder();
            int i;
            for(i = 0; true; ++i) {
                if(i >= javaSpecVersion.length()) {
                    break;
                }

                char c = javaSpecVersion.charAt(i);
                if(!Character.isDigit(c)) {
                    break;
                }

                digitsBuilder.append(c);
            }

            // With no leading digit the builder is empty and parseInt throws, which becomes -1.
            return Integer.parseInt(digitsBuilder.toString());
        }
        catch(NumberFormatException ignored) {
            return -1;
        }
    }

    private static int parseMajorVersion(String javaSpecVersion) {
        try {
            String[] parts = javaSpecVersion.split("[._]");
            int firstVer = Integer.parseInt(parts[0]);
            // Legacy "1.x" versions carry the major version in the second part
            return firstVer != 1 || parts.length <= 1 ? firstVer : Integer.parseInt(parts[1]);
        }
        catch(NumberFormatException ignored) {
            return -1;
        }
    }
}
