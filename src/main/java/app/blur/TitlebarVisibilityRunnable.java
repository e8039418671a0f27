/*
 * Runnable holding a titlebar view and a show flag, both fixed at construction. When run, it
 * passes the flag to the view's method l for kind 0, or to k for any other kind.
 */
package app.blur;

import com.pelmetra.blurview.widget.BlurTitlebarView;

public final class TitlebarVisibilityRunnable implements Runnable {
    public final int kind;
    public final BlurTitlebarView view;
    public final boolean show;

    /**
     * The parameter order is view, flag, kind. A different flag needs a new instance, because all
     * three fields are final.
     */
    public TitlebarVisibilityRunnable(BlurTitlebarView blurTitlebarView, boolean show, int kind) {
        this.kind = kind;
        this.view = blurTitlebarView;
        this.show = show;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean show = this.show;
        BlurTitlebarView blurTitlebarView = this.view;
        switch (kind) {
            case 0: {
                int i = BlurTitlebarView.g0;
                blurTitlebarView.l(show);
                return;
            }
            default: {
                int i = BlurTitlebarView.g0;
                blurTitlebarView.k(show);
                return;
            }
        }
    }
}
