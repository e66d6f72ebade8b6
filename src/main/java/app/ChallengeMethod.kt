/*
 * Enumerates the S256 and plain challenge methods; value is only a constructor parameter.
 */
package app

enum class ChallengeMethod(value: String = "S256") {
    S256("S256"),

    PLAIN("plain");
}
