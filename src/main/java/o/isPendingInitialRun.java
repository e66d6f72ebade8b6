/*
 * Binds a layout whose five named child views sit in numbered slots, and tracks pending work
 * through one dirty-flag word guarded by the instance lock. The constructor fills the slots,
 * clears the root's tag, registers the root and at once marks the binding dirty.
 * MediaDescriptionCompat reports whether any flag is set, and RemoteActionCompatParcelizer()
 * clears them all.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class isPendingInitialRun extends normalize {
   private static final ViewDataBinding.write sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final onInitializeAccessibilityNodeInfo mRootView;

   static {
      // Slot 0 holds the root view, so the named views take slots 1 through 5, which is why six
      // bindings are requested below.
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(com.brisania.rewarded_play.R.id.first_name_cheer_element, 1);
      ids.put(com.brisania.rewarded_play.R.id.progressbar_cheer_element, 2);
      ids.put(com.brisania.rewarded_play.R.id.date_cheer_element, 3);
      ids.put(com.brisania.rewarded_play.R.id.cheer_button_cheer_element, 4);
      ids.put(com.brisania.rewarded_play.R.id.cheer_tomorrow_tv, 5);
      sViewsWithIds = ids;
   }

   public isPendingInitialRun(BindingComponent component, View root) {
      this(component, root, Dw_(component, root, 6, sIncludes, sViewsWithIds));
   }

   private isPendingInitialRun(BindingComponent component, View root, Object[] bindings) {
      // Slots are passed to the superclass in the order 4, 5, 3, 1, 2 to match its parameter list,
      // so each cast must agree with the view's real type or construction fails.
      super(component, root, 0, (com.google.android.material.button.MaterialButton)bindings[4], (setShortcut)bindings[5], (setShortcut)bindings[3], (setShortcut)bindings[1], (AFLoggerExternalSyntheticLambda0)bindings[2]);
      // -1 sets every flag bit until the invalidation call just below narrows the word to 1.
      this.mDirtyFlags = -1L;
      onInitializeAccessibilityNodeInfo rootView = (onInitializeAccessibilityNodeInfo)bindings[0];
      this.mRootView = rootView;
      rootView.setTag(null);
      this.write(root);
      this.MediaBrowserCompatSearchResultReceiver();
   }

   @Override
   public void MediaBrowserCompatSearchResultReceiver() {
      synchronized(this) {
         // Assigning 1 replaces any earlier bits instead of adding to them.
         this.mDirtyFlags = 1L;
      }

      this.MediaBrowserCompatItemReceiver();
   }

   @Override
   public boolean MediaDescriptionCompat() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void RemoteActionCompatParcelizer() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public boolean RemoteActionCompatParcelizer(int localFieldId, Object object, int fieldId) {
      // No observed field is tracked here, so a field change never marks the binding dirty.
      return false;
   }
}
