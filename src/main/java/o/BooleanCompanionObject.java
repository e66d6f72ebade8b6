/*
 * A tree node with a title, description, enabled state, action and child items.
 */
package o;

import java.util.List;

public interface BooleanCompanionObject extends TreeNode {
    NodeAction getAction();

    String getDescription();

    List<TreeNode> getItems();

    String getTitle();

    boolean isEnabled();
}
