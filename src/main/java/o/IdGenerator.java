/*
 * Abstracts creating random string ids; UUID_GENERATOR is the ready implementation and returns a
 * random UUID in its standard text form.
 */
package o;

import java.util.UUID;

public interface IdGenerator {
    public static final IdGenerator UUID_GENERATOR = new IdGenerator() {
        @Override
        public String randomId() {
            return UUID.randomUUID().toString();
        }
    };

    String randomId();
}
