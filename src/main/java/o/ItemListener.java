/*
 * Interface that takes a Callback; its nested holder gets, sets and checks an Item.
 */
package o;

public interface ItemListener {
    interface ItemHolder {
        Item getItem();
        boolean isEnabled();
        void setItem(Item item, int i);
    }
    void setCallback(Callback callback);
}
