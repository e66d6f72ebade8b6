package o;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows and hides the soft keyboard for a view. The handler is picked by SDK level once, at
 * construction.
 */
public final class ImeController {

    private final ImeHandler handler;

    public ImeController(View view) {
        // API 30 (R) and above use WindowInsetsController; older releases use InputMethodManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            handler = new ModernImeHandler(view);
        } else {
            handler = new LegacyImeHandler(view);
        }
    }

    @Deprecated
    ImeController(WindowInsetsController windowInsetsController) {
        // Always uses the modern handler with no view, so only the given controller acts.
        handler = new ModernImeHandler(windowInsetsController);
    }

    public void show() {
        handler.show();
    }

    public void hide() {
        handler.hide();
    }

    /** Manages the software input (IME). */
    static class ImeHandler {

        /**
         * The base versions do nothing.
         */
        void show() {}

        void hide() {}
    }

    /**
     * Implementation for API &lt; 30 that uses {@link InputMethodManager} to show and hide the
     * IME.
     */
    static class LegacyImeHandler extends ImeHandler {

        private final View view;

        /** @param view A {@link View} to access {@link android.content.Context}. */
        LegacyImeHandler(View view) {
            this.view = view;
        }

        @Override
        void show() {
            if (view == null) {
                return;
            }

            View viewWithFocus;

            // Focus the view itself if it is a text editor or in edit mode.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                // The editor takes focus first, so the later showSoftInput has a focused target.
                view.requestFocus();
                viewWithFocus = view;
            } else {
                viewWithFocus = view.getRootView().findFocus();
            }
            // If we haven't found a view with focus yet, try the R.id.content instead.
            if (viewWithFocus == null) {
                viewWithFocus = view.getRootView().findViewById(android.R.id.content);
            }
            // Only show the IME for a view that has window focus.
            if (viewWithFocus == null || !viewWithFocus.hasWindowFocus()) {
                return;
            }

            View finalViewWithFocus = viewWithFocus;
            // Posting runs showSoftInput later on the view's thread instead of inside this call.
            viewWithFocus.post(
                    () -> {
                        InputMethodManager imm =
                                (InputMethodManager) finalViewWithFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(finalViewWithFocus, 0);
                    });
        }

        @Override
        void hide() {
            if (view == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs only the window token, so no focus lookup is made.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Implementation for API 30 and above that uses {@link WindowInsetsController}. */
    static class ModernImeHandler extends LegacyImeHandler {

        /**
         * This shadows the superclass field. Both hold the same view, or both stay null with the
         * controller constructor.
         */
        private View view;
        private WindowInsetsController insetsController;
        /**
         * @param view A {@link View} to access {@link android.content.Context} and {@link
         *     WindowInsetsController}.
         */
        ModernImeHandler(View view) {
            super(view);
            this.view = view;
        }

        /** @param insetsController A {@link WindowInsetsController} to show and hide the IME. */
        ModernImeHandler(WindowInsetsController insetsController) {
            // A null view makes the inherited legacy calls return at once.
            super(/* view= */ (View) null);
            this.insetsController = insetsController;
        }

        @Override
        void show() {
            // Below API 33, query the InputMethodManager before showing the IME.
            if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.isActive();
            }

            // Show the IME.
            WindowInsetsController windowInsetsController = insetsController != null ? insetsController : view != null ? view.getWindowInsetsController() : null;
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.ime());
            }

            // The legacy path also runs, so with a view the IME is requested through both APIs.
            super.show();
        }

        @Override
        void hide() {
            WindowInsetsController windowInsetsController = insetsController != null ? insetsController : view != null ? view.getWindowInsetsController() : null;
            if (windowInsetsController != null) {
                // The flag only sees what the listener receives while it is registered, which is
                // during the add call below.
                AtomicBoolean isImeControllable = new AtomicBoolean(false);
                WindowInsetsController.OnControllableInsetsChangedListener insetsChangedListener = (controller, typeMask) -> isImeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);

                windowInsetsController.addOnControllableInsetsChangedListener(insetsChangedListener);

                // If the IME is not controllable, hide it through the InputMethodManager.
                if (!isImeControllable.get() && view != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), /* flags= */ 0);
                }

                windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangedListener);

                // The controller hide still runs after the fallback, so both paths are tried.
                windowInsetsController.hide(WindowInsets.Type.ime());
            } else {
                // Without a controller, this falls back to InputMethodManager.
                super.hide();
            }
        }
    }
}
