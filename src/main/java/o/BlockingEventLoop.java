/*
 * Stores a label and a priority on top of Active; the label can be read back through LabelHolder,
 * while the priority is only written.
 */
package o;

public class BlockingEventLoop extends Active implements LabelHolder {
    private String label;
    private short priority;

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(String str) {
        this.label = str;
    }

    @Override
    public void setPriority(short s) {
        this.priority = s;
    }
}
