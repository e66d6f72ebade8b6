/*
 * Mutable front end for ListMessage. Each setter, adder and remover calls copyOnWrite, then the
 * matching static ListMessage mutator, and returns this so calls chain. Getters read the builder's
 * current instance without copying it. The ListBuilder overloads build their argument and cast the
 * result to StringMsg before storing it.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends BaseBuilder
{
    public final ListMessageBuilder addItem(final StringMsg stringMsg) {
        this.copyOnWrite();
        ListMessage.addItem((ListMessage)this.instance, stringMsg);
        return this;
    }
    
    public final ListMessageBuilder addItem(final ListBuilder listBuilder) {
        this.copyOnWrite();
        // A build result that is not a StringMsg throws ClassCastException here, after copyOnWrite
        // has already run.
        final StringMsg stringMsg = (StringMsg)listBuilder.build();
        ListMessage.addItem((ListMessage)this.instance, stringMsg);
        return this;
    }
    
    public final ListMessageBuilder addAllItems(final Iterable iterable) {
        this.copyOnWrite();
        ListMessage.addAllItems((ListMessage)this.instance, iterable);
        return this;
    }
    
    public final ListMessageBuilder clearItems() {
        this.copyOnWrite();
        ListMessage.clearItems((ListMessage)this.instance);
        return this;
    }
    
    public final StringMsg getItem(final int n) {
        return ((ListMessage)this.instance).getItem(n);
    }
    
    public final int getItemCount() {
        return ((ListMessage)this.instance).getItemsCount();
    }
    
    /**
     * Wrapping in an unmodifiable view stops callers from changing the items without going through
     * copyOnWrite.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((ListMessage)this.instance).getItemsList());
    }
    
    public final ListMessageBuilder setItem(final int n, final StringMsg stringMsg) {
        this.copyOnWrite();
        ListMessage.setItem((ListMessage)this.instance, n, stringMsg);
        return this;
    }
    
    public final ListMessageBuilder setItem(final int n, final ListBuilder listBuilder) {
        this.copyOnWrite();
        final StringMsg stringMsg = (StringMsg)listBuilder.build();
        ListMessage.setItem((ListMessage)this.instance, n, stringMsg);
        return this;
    }
    
    /**
     * The index is passed straight to the list's remove, so its range rules apply.
     */
    public final ListMessageBuilder removeItem(final int n) {
        this.copyOnWrite();
        ListMessage.removeItem((ListMessage)this.instance, n);
        return this;
    }
    
    public final String getName() {
        return ((ListMessage)this.instance).getName();
    }
    
    public final ListMessageBuilder setName(final String s) {
        this.copyOnWrite();
        ListMessage.setName((ListMessage)this.instance, s);
        return this;
    }
    
    /**
     * Reads go to the current instance, so they reflect every setter applied to this builder so
     * far.
     */
    public final boolean hasStartTime() {
        return ((ListMessage)this.instance).hasStartTime();
    }
    
    public final long getStartTime() {
        return ((ListMessage)this.instance).getStartTime();
    }
    
    public final ListMessageBuilder setStartTime(final long startTime) {
        this.copyOnWrite();
        ListMessage.setStartTime((ListMessage)this.instance, startTime);
        return this;
    }
    
    public final long getEndTime() {
        return ((ListMessage)this.instance).getEndTime();
    }
    
    public final ListMessageBuilder setEndTime(final long endTime) {
        this.copyOnWrite();
        ListMessage.setEndTime((ListMessage)this.instance, endTime);
        return this;
    }
    
    private ListMessageBuilder() {
        super(ListMessage.DEFAULT_INSTANCE);
    }
    
    ListMessageBuilder(final BuilderMarker marker) {
        super(ListMessage.DEFAULT_INSTANCE);
    }
}
