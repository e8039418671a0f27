/*
 * When posted, runs one of two DepthFrag static methods chosen by the action code: 0 selects
 * postedInit and every other value, such as 1, selects postedUpdate.
 */
package com.pa.news.ui.main.depth;

public final class DepthFragRunnable implements Runnable {
    public final int action;
    public final DepthFrag frag;

    public DepthFragRunnable(DepthFrag depthFrag, int i) {
        this.action = i;
        this.frag = depthFrag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                DepthFrag.postedInit(this.frag);
                return;
            default:
                DepthFrag.postedUpdate(this.frag);
                return;
        }
    }
}
