/*
 * Immutable record of a label with a description, position and duration, created only through
 * Builder because the constructor is private. Only the label and position have getters.
 */
package o;

public class DebugStringsKt {
    private final String description;
    private final String label;
    private final Position position;
    private final Duration duration;

    public String getLabel() {
        return this.label;
    }

    public Position getPosition() {
        return this.position;
    }

    private DebugStringsKt(String label, String description, Position position, Duration duration) {
        this.label = label;
        this.description = description;
        this.position = position;
        this.duration = duration;
    }

    /**
     * Takes the label up front; description stays null, position BOTTOM and duration SHORT, since
     * no setters change them.
     */
    public static class Builder {
        private String description = null;
        private Position position = Position.BOTTOM;
        private Duration duration = Duration.SHORT;
        private final String label;

        public Builder(String label) {
            this.label = label;
        }

        public DebugStringsKt build() {
            return new DebugStringsKt(this.label, this.description, this.position, this.duration);
        }
    }

    public enum Position {
        BOTTOM
    }

    public enum Duration {
        SHORT,
        INDEFINITE
    }
}
