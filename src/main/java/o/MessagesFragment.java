/*
 * Holds the two bound views and five bound values for a concrete binding, whose setters write
 * these protected fields and whose executeBindings and onClick read them.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessagesFragment extends ViewDataBinding {
   public final IconView mImageView;
   public final LabelView mShortcut;
   protected Integer mColor;
   protected Integer mCount;
   protected String mText;
   protected String mTitle;
   protected Message message;

   /**
    * localFieldCount goes straight to ViewDataBinding.
    */
   protected MessagesFragment(Object bindingComponent, View root, int localFieldCount, IconView imageView, LabelView shortcut) {
      super(bindingComponent, root, localFieldCount);
      this.mImageView = imageView;
      this.mShortcut = shortcut;
   }

   public abstract void setColor(Integer color);

   public abstract void setCount(Integer count);

   public abstract void setMessage(Message message);

   public abstract void setText(String text);

   public abstract void setTitle(String title);
}
