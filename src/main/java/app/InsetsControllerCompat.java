/*
 * Shows and hides system inset types and switches light status and navigation bar appearance
 * through one facade that picks a strategy when it is constructed. On API 30 and later, ImplApi30
 * forwards to the platform WindowInsetsController. Below that, ImplApi26 and its parents emulate
 * the same calls by setting and clearing decor view system UI bits and window flags. In both
 * paths, the IME bit 8 goes to an ImeController instead.
 */
package app;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {
    /**
     * Chosen once in the constructor and never replaced; every public instance method forwards to
     * it.
     */
    private final Impl impl;

    /**
     * Default strategy in which every operation does nothing and isLightStatusBars reports false;
     * subclasses override only the operations they handle.
     */
    static class Impl {
        void hide(int i) {
        }

        public boolean isLightStatusBars() {
            return false;
        }

        public void setAppearanceLightNavigationBars(boolean z) {
        }

        public void setAppearanceLightStatusBars(boolean z) {
        }

        void show(int i) {
        }
    }

    @Deprecated
    private InsetsControllerCompat(WindowInsetsController windowInsetsController) {
        // Builds the API 30 strategy without a Window, so ImplApi30.window stays null and its
        // window-based steps are skipped.
        this.impl = new ImplApi30(windowInsetsController, this, new ImeController(windowInsetsController));
    }

    public InsetsControllerCompat(Window window, View view) {
        // Created before the API check and shared by whichever strategy is picked.
        ImeController imeController = new ImeController(view);
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ImplApi30(window, this, imeController);
        } else {
            this.impl = new ImplApi26(window, imeController);
        }
    }

    @Deprecated
    public static InsetsControllerCompat ofController(WindowInsetsController windowInsetsController) {
        return new InsetsControllerCompat(windowInsetsController);
    }

    public void show(int i) {
        this.impl.show(i);
    }

    public void hide(int i) {
        this.impl.hide(i);
    }

    public boolean isLightStatusBars() {
        return this.impl.isLightStatusBars();
    }

    public void setAppearanceLightStatusBars(boolean z) {
        this.impl.setAppearanceLightStatusBars(z);
    }

    public void setAppearanceLightNavigationBars(boolean z) {
        this.impl.setAppearanceLightNavigationBars(z);
    }

    /**
     * Pre-API 30 strategy that translates inset type bits into decor view system UI changes,
     * window flag changes and IME callbacks.
     */
    static class Base extends Impl {
        private final ImeController callback;
        protected final Window window;

        Base(Window window2, ImeController imeController) {
            this.window = window2;
            this.callback = imeController;
        }

        @Override
        void show(int i) {
            // handle each inset type bit on its own
            for (int i2 = 1; i2 <= 256; i2 <<= 1) {
                if ((i & i2) != 0) {
                    showFlag(i2);
                }
            }
        }

        /**
         * Bit 1 clears system UI bit 4 and window flag 1024, bit 2 clears system UI bit 2, and bit
         * 8 calls the IME controller's onShow. Any other bit does nothing.
         */
        private void showFlag(int i) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 8) {
                        this.callback.onShow();
                        return;
                    }
                    return;
                }
                clearSystemUiFlag(2);
            } else {
                clearSystemUiFlag(4);
                clearWindowFlag(1024);
            }
        }

        @Override
        void hide(int i) {
            for (int i2 = 1; i2 <= 256; i2 <<= 1) {
                if ((i & i2) != 0) {
                    hideFlag(i2);
                }
            }
        }

        /**
         * Mirrors showFlag, except that hiding bit 1 only sets system UI bit 4 and leaves window
         * flag 1024 as it is.
         */
        private void hideFlag(int i) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 8) {
                        this.callback.onHide();
                        return;
                    }
                    return;
                }
                setSystemUiFlag(2);
            } else {
                setSystemUiFlag(4);
            }
        }

        protected void setSystemUiFlag(int i) {
            View decorView = this.window.getDecorView();
            // ORs the bit into the current visibility, so bits already set are kept.
            decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
        }

        protected void clearSystemUiFlag(int i) {
            View decorView = this.window.getDecorView();
            // Masks with the complement so only bit i is cleared; for example, visibility 6 with i
            // = 2 becomes 4.
            decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
        }

        protected void addWindowFlag(int i) {
            this.window.addFlags(i);
        }

        protected void clearWindowFlag(int i) {
            this.window.clearFlags(i);
        }
    }

    static class Api23Impl extends Base {
        Api23Impl(Window window, ImeController imeController) {
            super(window, imeController);
        }

        @Override
        public boolean isLightStatusBars() {
            // Reads back the same bit 8192 that setAppearanceLightStatusBars sets and clears.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean z) {
            // Turning light on clears window flag 67108864, adds flag Integer.MIN_VALUE and sets
            // bit 8192. Turning it off only clears bit 8192 and leaves both window flags
            // unchanged.
            if (z) {
                clearWindowFlag(67108864);
                addWindowFlag(Integer.MIN_VALUE);
                setSystemUiFlag(8192);
                return;
            }
            clearSystemUiFlag(8192);
        }
    }

    static class ImplApi26 extends Api23Impl {
        ImplApi26(Window window, ImeController imeController) {
            super(window, imeController);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean z) {
            if (z) {
                clearWindowFlag(134217728);
                addWindowFlag(Integer.MIN_VALUE);
                setSystemUiFlag(16);
                return;
            }
            clearSystemUiFlag(16);
        }
    }

    static class ImplApi30 extends Impl {
        final ImeController callback;
        final WindowInsetsController controller;
        final InsetsControllerCompat parent;
        private final CompactMap<Object, WindowInsetsController.OnControllableInsetsChangedListener> listeners = new CompactMap<>();
        /**
         * Null when the object is built from a bare WindowInsetsController; each call site checks
         * it before using the decor view.
         */
        protected Window window;

        ImplApi30(WindowInsetsController windowInsetsController, InsetsControllerCompat windowInsetsControllerCompat, ImeController imeController) {
            this.controller = windowInsetsController;
            this.parent = windowInsetsControllerCompat;
            this.callback = imeController;
        }

        ImplApi30(Window window2, InsetsControllerCompat windowInsetsControllerCompat, ImeController imeController) {
            this(window2.getInsetsController(), windowInsetsControllerCompat, imeController);
            this.window = window2;
        }

        @Override
        void show(int i) {
            // the IME bit (8) goes through the keyboard controller
            if ((i & 8) != 0) {
                this.callback.onShow();
            }
            // Masking with -9 clears bit 8, so the platform controller never receives the IME bit.
            // For example, show(9) calls onShow and then controller.show(1).
            this.controller.show(i & -9);
        }

        @Override
        void hide(int i) {
            if ((i & 8) != 0) {
                this.callback.onHide();
            }
            this.controller.hide(i & -9);
        }

        @Override
        public boolean isLightStatusBars() {
            this.controller.setSystemBarsAppearance(0, 0);
            // Reports appearance bit 8, the same bit that setAppearanceLightStatusBars sets and
            // clears.
            return (this.controller.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean z) {
            // (8, 8) sets appearance bit 8 and (0, 8) clears it, because the second argument
            // limits the change to that bit. When a window is present, decor view bit 8192 is
            // updated as well.
            if (z) {
                if (this.window != null) {
                    addWindowFlag(8192);
                }
                this.controller.setSystemBarsAppearance(8, 8);
                return;
            }
            if (this.window != null) {
                clearSystemUiFlag(8192);
            }
            this.controller.setSystemBarsAppearance(0, 8);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean z) {
            if (z) {
                if (this.window != null) {
                    addWindowFlag(16);
                }
                this.controller.setSystemBarsAppearance(16, 16);
                return;
            }
            if (this.window != null) {
                clearSystemUiFlag(16);
            }
            this.controller.setSystemBarsAppearance(0, 16);
        }

        /**
         * Reads the stored window's decor view, so window must be non-null before this is called.
         */
        protected void clearSystemUiFlag(int i) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
        }

        protected void addWindowFlag(int i) {
            // ORs bit i into the decor view's system UI visibility; no window flag is changed.
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
        }
    }
}
