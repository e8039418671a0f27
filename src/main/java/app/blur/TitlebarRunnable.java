/*
 * Runnable that defers a call on a titlebar view. Kind 0 calls the static method h, kind 1 calls i
 * and any other kind calls j. Each call receives the view bound at construction.
 */
package app.blur;

import com.pelmetra.blurview.widget.BlurTitlebarView;

public final class TitlebarRunnable implements Runnable {
    public final int kind;
    public final BlurTitlebarView view;

    public TitlebarRunnable(BlurTitlebarView blurTitlebarView, int kind) {
        this.kind = kind;
        this.view = blurTitlebarView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BlurTitlebarView.h(this.view);
                return;
            case 1:
                BlurTitlebarView.i(this.view);
                return;
            default:
                BlurTitlebarView.j(this.view);
                return;
        }
    }
}
