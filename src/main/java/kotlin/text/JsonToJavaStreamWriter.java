/*
 * Declares JsonToJavaStreamWriter, an empty subclass with only a public no-argument constructor.
 */
package kotlin.text;

class JsonToJavaStreamWriter extends appendStringSlowPath {

    public JsonToJavaStreamWriter() {
    }
}
