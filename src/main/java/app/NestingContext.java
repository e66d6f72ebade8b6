/*
 * Tracks one level of a nested structure as a type code (root, array or object) plus an element
 * index. Subclasses supply the current name and the parent. The value and format-feature hooks do
 * nothing by default. toString renders the level as a short path step.
 */
package app;

public abstract class NestingContext {
    /**
     * May be negative; getIndex reports any negative value as 0.
     */
    protected int index;
    /**
     * 0 means root, 1 array and 2 object; typeName reports any other value as ?.
     */
    protected int type;

    public NestingContext() {
    }

    public NestingContext(NestingContext src) {
        this.type = src.type;
        this.index = src.index;
    }

    public NestingContext(int t, int i) {
        this.type = t;
        this.index = i;
    }

    public final boolean isArray() {
        return this.type == 1;
    }

    public final boolean isRoot() {
        return this.type == 0;
    }

    public final boolean isObject() {
        return this.type == 2;
    }

    public String typeName() {
        int i = this.type;
        if (i == 0) {
            return "root";
        }
        if (i == 1) {
            return "Array";
        }
        if (i != 2) {
            return "?";
        }
        return "Object";
    }

    /**
     * Returns index + 1 without changing index.
     */
    public final int nextIndex() {
        return this.index + 1;
    }

    public final int getIndex() {
        int i = this.index;
        return i < 0 ? 0 : i;
    }

    public abstract String getCurrentName();

    public FormatFeatures getFeatures(SourceReference source) {
        return FormatFeatures.NA;
    }

    public abstract NestingContext getParent();

    public void setValue(Object value) {
    }

    public Object getValue() {
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        int i = this.type;
        // Examples: root gives /, an array at index 3 gives [3], an object named a gives {"a"},
        // and an object with no name gives {?}. Any type other than 0 or 1 takes the object form.
        if (i == 0) {
            sb.append("/");
        } else if (i != 1) {
            sb.append('{');
            String n = getCurrentName();
            if (n != null) {
                sb.append('\"');
                TextQuoting.appendQuoted(sb, n);
                sb.append('\"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        } else {
            sb.append('[');
            sb.append(getIndex());
            sb.append(']');
        }
        return sb.toString();
    }
}
