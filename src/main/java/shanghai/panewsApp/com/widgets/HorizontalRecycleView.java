/*
 * RecyclerView that keeps the parent from intercepting touches while a gesture is mostly
 * horizontal. Each dispatched event first asks the parent not to intercept. During moves, the
 * absolute x and y travel added up since the down event decides whether to keep that request or
 * hand the gesture back to the parent.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecycleView extends RecyclerView {

    public float sumDx;
    public float sumDy;
    public float lastX;
    public float lastY;
    public boolean scrollingHorizontally = true;

    public HorizontalRecycleView( Context context) {
        super(context);
    }

    public HorizontalRecycleView( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecycleView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent e) {
        // This runs for every event, down included, so the parent cannot intercept until a move
        // gives control back.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sumDy = 0;
                sumDx = 0;
                scrollingHorizontally = false;
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = e.getX();
                float currentY = e.getY();

                // Absolute deltas are summed, so back-and-forth movement keeps adding to the
                // totals.
                sumDx += Math.abs(currentX - lastX);
                sumDy += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;

                // The flag is cleared on DOWN, so every gesture, the first included, is judged on
                // every move.
                if (!scrollingHorizontally) {
                    // A gesture counts as horizontal when vertical travel is under half of
                    // horizontal travel. For example, dx 40 and dy 15 gives 15 < 20, which is
                    // horizontal. dy 25 releases the gesture to the parent. Once the flag is set,
                    // later moves skip this check until the next down.
                    if (sumDy < sumDx * 0.5) {
                        scrollingHorizontally = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        scrollingHorizontally = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            // UP and CANCEL only clear the flag; the sums and last position reset on the next
            // DOWN.
            case MotionEvent.ACTION_UP:
                scrollingHorizontally = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollingHorizontally = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
