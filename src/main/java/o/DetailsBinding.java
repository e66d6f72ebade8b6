/*
 * Declares an abstract data-binding class for a details layout. A subclass constructor passes in
 * two label views, a container, and two progress views, and these references stay fixed
 * afterwards. The protected entry, title, description, text, boosted and state variables are
 * filled through abstract setters that subclasses implement.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
  protected DetailsEntry entry;

  protected String title;

  protected String description;

  protected String text;

  protected Boolean boosted;

  protected DetailsState state;

  public final LabelView titleView;

  public final ContainerLayout container;

  public final ProgressView primaryProgress;

  public final ProgressView secondaryProgress;

  public final LabelView textView;

  protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelView titleView, ContainerLayout container, ProgressView primaryProgress,
      ProgressView secondaryProgress, LabelView textView) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.primaryProgress = primaryProgress;
    this.secondaryProgress = secondaryProgress;
    this.textView = textView;
  }

  public abstract void setTitle(String title);

  public abstract void setBoosted(Boolean boosted);

  public abstract void setDescription(String description);

  public abstract void setText(String text);

  public abstract void setEntry(DetailsEntry entry);

  public abstract void setState(DetailsState state);
}
