/*
 * Vertical ticker that cycles a list of SpannableStrings through two stacked TextViews. setList
 * copies the list, and for two or more items appends the first item again so the loop can wrap.
 * start shows item 0 and posts scrollTask on the handler; each run flips which view leaves, fills
 * both views with consecutive items, slides them by scrollDistance over 600 ms, reports the
 * incoming text to the ChangeListener and posts itself again after interval. stop removes the
 * pending run, and attaching or detaching the view calls start or stop.
 */
package shanghai.panewsApp.com.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import shanghai.panewsApp.com.R;

public class ScrollTextView extends LinearLayout {

    public TextView bannerTV1;
    public TextView bannerTV2;
    public List<SpannableString> items;
    public boolean flipped = false; //标识文字选择
    /**
     * Index of the next item to show, counted in the padded list that setList builds.
     */
    public int position = 0;
    public int translateA;
    public int translateEndA;
    public int translateB;
    public int translateEndB;
    public ObjectAnimator animatorA;
    public ObjectAnimator animatorB;
    /**
     * Pixel offset used for translationY; a text leaves to minus this value and enters from plus
     * this value.
     */
    public int scrollDistance = 100;
    public int interval = 3000; //切换时间间隔
    /**
     * Guards start so a second call cannot post a second copy of scrollTask while one is pending.
     */
    public boolean running = false;
    public Handler handler;
    public ChangeListener changeListener;
    public Runnable scrollTask;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //加载视图布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_text_view, this);
        bannerTV1 = view.findViewById(R.id.banner_one);
        bannerTV2 = view.findViewById(R.id.banner_two);

        handler = new Handler();

        // When flipped becomes true, bannerTV1 moves from 0 to -scrollDistance and bannerTV2 from
        // scrollDistance to 0; when false, the roles swap.
        scrollTask = () -> {
            flipped = !flipped;

            // Wrapping at the last index relies on the copy of the first item that setList
            // appended. With [A,B,C] the list is [A,B,C,A]: runs show A to B, B to C, C to A, then
            // position resets from 3 to 0 and the next run shows A to B, so the wrap has no
            // visible jump.
            if (position == items.size() - 1) {
                position = 0;
            }

            if (flipped) {
                // The view about to leave gets the current item and the one coming in gets the
                // next; position ends on the incoming item.
                bannerTV1.setText(items.get(position++));
                bannerTV2.setText(items.get(position));
            } else {
                bannerTV2.setText(items.get(position++));
                bannerTV1.setText(items.get(position));
            }

            //位移动画 A
            translateA = flipped ? 0 : scrollDistance;
            translateEndA = flipped ? -scrollDistance : 0;
            animatorA = ObjectAnimator.ofFloat(bannerTV1, "translationY", translateA, translateEndA);
            animatorA.setDuration(600);
            animatorA.start();

            //位移动画 B
            translateB = flipped ? scrollDistance : 0;
            translateEndB = flipped ? 0 : -scrollDistance;
            animatorB = ObjectAnimator.ofFloat(bannerTV2, "translationY", translateB, translateEndB);
            animatorB.setDuration(600);
            animatorB.start();

            if(changeListener!=null){

                // Reports a 1-based index into the caller's list: with [A,B,C,A] and position 1, 1
                // % 3 + 1 = 2 for B; at position 3 it gives 1 for the repeated A.
                if (flipped)
                    changeListener.onTextChanged(bannerTV2.getText().toString(), position % (items.size() - 1) + 1);
                else
                    changeListener.onTextChanged(bannerTV1.getText().toString(), position % (items.size() - 1) + 1);
            }

            // Reposting keeps the loop alive until stop removes the callback; interval is read
            // here on each run, so a change takes effect from the next post.
            handler.postDelayed(scrollTask, interval);
        };
    }

    public void applyTextStyle() {
        // Sets a larger slide distance and a longer pause; both are read on the next run of
        // scrollTask.
        this.scrollDistance = 200;
        this.interval = 4000;
        getmBannerTV1().setTextSize(16);
        getmBannerTV2().setTextSize(16);
        getmBannerTV1().setSingleLine(true);
        getmBannerTV2().setSingleLine(true);
    }

    public List<SpannableString> getList(){
        return this.items;
    }

    public int getPosition() {
        return position;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setList(List<SpannableString> list) {
        List<SpannableString> newlist = new ArrayList<>();
        for (SpannableString s : list) newlist.add(s);
        // list.size() / 2 == 0 holds for sizes 0 and 1, so only lists of two or more get the first
        // item appended; a single item is never scrolled.
        if (list.size() == 1 || list.size() / 2 == 0) {
        } else newlist.add(list.get(0));
        this.items=newlist;
    }

    public void start() {
        // With no items nothing is shown or posted, and running keeps its old value.
        if (bannerTV1 == null || bannerTV2 == null || items == null || items.size() == 0) return;
        position = 0;
        // When flipped is true bannerTV2 is the view at rest in place, so the first item goes to
        // whichever view is currently visible.
        if (flipped) bannerTV2.setText(items.get(0));
        else bannerTV1.setText(items.get(0));
        if (changeListener != null)
            changeListener.onTextChanged(bannerTV1.getText().toString(), Math.min((position + 1), items.size()));

        // A single item is shown statically; only longer lists start the timed loop.
        if (items.size() > 1) {
            if (!running) {
                running = true;
                handler.postDelayed(scrollTask, interval);
            }
        } else {
            running = false;
        }
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(scrollTask);
        }
        running = false;
    }

    public TextView getmBannerTV1() {
        return bannerTV1;
    }

    public TextView getmBannerTV2() {
        return bannerTV2;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public interface ChangeListener {
        void onTextChanged(String str, int position);
    }
}
