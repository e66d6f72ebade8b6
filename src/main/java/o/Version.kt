/*
 * Holds a process-wide set of named versions parsed from JSON, each with a tag list and a value.
 * loadFromJson clears the shared set and refills it from each top-level key whose object has a
 * non-empty "k" string, which is split on commas into tags, while "v" becomes the value. Accessors
 * go through CrashShield checks and return null when it reports the object or class as crashing or
 * a throwable is caught.
 */
package o

import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONException
import org.json.JSONObject

class Version private constructor(private val name: String,
                                  private val tags: List<String>,
                                  private val value: String) {

    fun getName(): String? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            return name
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
            return null
        }

    }

    fun getValue(): String? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            return value
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
            return null
        }

    }

    fun getTags(): List<String>? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            // Returns a new list so callers cannot change the stored tags.
            return ArrayList(tags)
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
            return null
        }

    }

    companion object {

        /**
         * Copy-on-write, so iteration in names and copyVersions works on a snapshot while loads
         * add entries.
         */
        private val versions: MutableSet<Version> = CopyOnWriteArraySet<Version>()

        private fun versionSet(): MutableSet<Version>? {
            if (CrashShield.isObjectCrashing(Version::class.java)) {
                return null
            }
            try {
                return versions
            } catch (th: Throwable) {
                CrashShield.handleThrowable(th, Version::class.java)
                return null
            }

        }

        fun copyVersions(): Set<Version> {
            return HashSet(versionSet() as MutableSet<Version>)
        }

        fun loadFromJson(json: String) {
            try {
                // Clearing precedes parsing, so malformed JSON leaves the set empty rather than
                // holding the previous versions.
                versionSet()!!.clear()
                parseVersions(JSONObject(json))
            } catch (e: JSONException) {
                // ignore if cannot parse
            }

        }

        fun names(): Set<String?> {
            val names = HashSet<String?>()
            for (version in versionSet()!!) {
                names.add(version.getName())
            }
            return names
        }

        private fun parseVersions(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val jsonObject = json.optJSONObject(key) ?: continue

                val parsed = jsonObject.optString("k")
                val values = jsonObject.optString("v")
                // Example: {"a":{"k":"x,y","v":"1"}} gives name a, tags [x, y], value 1; an entry
                // with a missing or empty "k" is skipped, though an empty "v" is kept.
                if (parsed.isEmpty()) {
                    continue
                }
                versionSet()!!.add(Version(key,
                    parsed.split(","), values))
            }
        }
    }
}
