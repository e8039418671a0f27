/*
 * Shows today's date and weekday above a strip of the last seven days, and lets the user pick a
 * day by tapping it, which slides a round marker onto that day. Each day item has an integer tag
 * from 1 to 7; the tag serves as its slot in the row and as its key in dateMap, which holds the
 * full date passed to the DateSelectListener. The marker's x offset is the tag minus one, times a
 * seventh of the week row's width, and currentIndex holds the tag under the marker. One
 * ValueAnimator moves the marker, and taps are dropped while it runs. Taps do nothing until
 * bindAllDays is called.
 */
package shanghai.panewsApp.com.index.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.core.common.util.DensityUtil;

import shanghai.panewsApp.com.R;

public class TodayReadCalendarView extends FrameLayout {

    public TextView dateView;
    public TextView weekdayView;
    // day tag -> date as yyyy-MM-dd
    public HashMap<Integer, String> dateMap;

    public RelativeLayout floatLayout;
    public LinearLayout weekLayout;
    public TextView floatText;
    public TextView dayItem1;
    public TextView dayItem2;
    public TextView dayItem3;
    public TextView dayItem4;
    public TextView dayItem5;
    public TextView dayItem6;
    public TextView dayItem7;
    /**
     * A seventh of weekLayout's width in pixels, measured after layout in setupIndex and again on
     * every tap; it is zero until then.
     */
    public int itemWidth;
    /**
     * The tag of the day under the marker, starting at 1 (today); tap offsets are measured from
     * it.
     */
    public int currentIndex = 1;
    /**
     * The marker animation, kept so that a tap during a running animation can be ignored.
     */
    public ValueAnimator animator;

    public DateSelectListener dateListener;

    public TodayReadCalendarView(Context context) {
        this(context, null);
    }

    public TodayReadCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TodayReadCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.today_read_calendar_view, this, true);
        dateMap = new HashMap<>();

        floatLayout = (RelativeLayout) findViewById(R.id.float_layout);
        // An empty click listener makes the marker clickable, so taps on it are used up here and
        // do not reach the day item under it.
        floatLayout.setOnClickListener(v -> {});
        weekLayout = (LinearLayout) findViewById(R.id.weekLayout);
        floatText = (TextView) findViewById(R.id.flaot_text);
        dateView = (TextView) findViewById(R.id.dateText);
        weekdayView = (TextView) findViewById(R.id.weekdayText);
        dayItem1 = (TextView) findViewById(R.id.day_item1);
        dayItem1.setTag(1);
        dayItem2 = (TextView) findViewById(R.id.day_item2);
        dayItem2.setTag(2);
        dayItem3 = (TextView) findViewById(R.id.day_item3);
        dayItem3.setTag(3);
        dayItem4 = (TextView) findViewById(R.id.day_item4);
        dayItem4.setTag(4);
        dayItem5 = (TextView) findViewById(R.id.day_item5);
        dayItem5.setTag(5);
        dayItem6 = (TextView) findViewById(R.id.day_item6);
        dayItem6.setTag(6);
        dayItem7 = (TextView) findViewById(R.id.day_item7);
        dayItem7.setTag(7);

        initDates();
    }

    // Fills the items with today and the six days before it
    public final void initDates() {
        Calendar today = Calendar.getInstance();
        // The header date shows month and day with Chinese markers, and the weekday uses its full
        // name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        String fullDate = sdf.format(today.getTime());
        dateView.setText(fullDate);

        sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
        String weekday = sdf.format(today.getTime());
        weekdayView.setText(weekday);

        sdf = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat tempSDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Iteration i goes i days back from now and fills item i+1, so item 1 is today and item 7
        // is six days ago. Each item gets its two-digit day of month and its dateMap entry, and
        // the marker text starts as today's day.
        for (int i=0; i<7; i++) {
            Calendar temp = Calendar.getInstance();
            temp.add(Calendar.DAY_OF_MONTH, -i);

            String day = sdf.format(temp.getTime());

            if (i == 0) {
                dayItem1.setText(day);
                floatText.setText(day);
                dateMap.put((Integer) dayItem1.getTag(), tempSDF.format(temp.getTime()));
            } else if (i == 1) {
                dayItem2.setText(day);
                dateMap.put((Integer) dayItem2.getTag(), tempSDF.format(temp.getTime()));
            } else if (i == 2) {
                dayItem3.setText(day);
                dateMap.put((Integer) dayItem3.getTag(), tempSDF.format(temp.getTime()));
            } else if (i == 3) {
                dayItem4.setText(day);
                dateMap.put((Integer) dayItem4.getTag(), tempSDF.format(temp.getTime()));
            } else if (i == 4) {
                dayItem5.setText(day);
                dateMap.put((Integer) dayItem5.getTag(), tempSDF.format(temp.getTime()));
            } else if (i == 5) {
                dayItem6.setText(day);
                dateMap.put((Integer) dayItem6.getTag(), tempSDF.format(temp.getTime()));
            } else {
                dayItem7.setText(day);
                dateMap.put((Integer) dayItem7.getTag(), tempSDF.format(temp.getTime()));
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public String getFloatText() {
        return floatText.getText().toString();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * Must be called for taps on the day items to move the marker and notify the listener, since
     * the constructor does not bind them.
     */
    public void bindAllDays() {
        bindDayClick(dayItem1);
        bindDayClick(dayItem2);
        bindDayClick(dayItem3);
        bindDayClick(dayItem4);
        bindDayClick(dayItem5);
        bindDayClick(dayItem6);
        bindDayClick(dayItem7);
    }

    /**
     * Sets the header and all seven items to the same day-text color, read again on each call.
     */
    public final void updateTextColors() {
        dateView.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        weekdayView.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        dayItem1.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        dayItem2.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        dayItem3.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        dayItem4.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        dayItem5.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        dayItem6.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
        dayItem7.setTextColor(ContextCompat.getColor(getContext(), R.color.today_read_day_text));
    }

    /**
     * Puts the marker at a 1-based position without animation and sets its text; currentIndex
     * stays as it was. The 30 dp size is written into the marker's existing layout params.
     */
    public void setupIndex(int position, String floatText) {
        if (weekLayout == null) {
            return;
        }
        updateTextColors();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) floatLayout.getLayoutParams();
        params.width = DensityUtil.dp2px(getContext(), 30);
        params.height = DensityUtil.dp2px(getContext(), 30);

        Log.d("AAAA", "setupIndex position=" + position);
        // the width is only known after layout
        weekLayout.post(() -> {
            // Integer division: a 355 px row gives itemWidth 50, and position 3 puts the marker at
            // 50 * 2 = 100 px.
            itemWidth = weekLayout.getWidth() / 7;
            float toX = itemWidth * (position - 1);
            floatLayout.setTranslationX(toX);
            Log.d("AAAA", "setupIndex post flaotItemWidth=" + itemWidth + ",flaotRootView.getTranslationX=" + floatLayout.getTranslationX() + ",distance=" + toX);
            TodayReadCalendarView.this.floatText.setText(floatText);
        });
    }

    /**
     * Works like setupIndex but uses the caller's weekdayWidth instead of measuring the row, and
     * changes neither the marker size nor itemWidth.
     */
    public void moveToIndex(int position, String floatText, float weekdayWidth) {
        if (weekLayout == null) {
            return;
        }
        updateTextColors();

        weekLayout.post(() -> {
            float toX = weekdayWidth * (position - 1);
            floatLayout.setTranslationX(toX);
            TodayReadCalendarView.this.floatText.setText(floatText);
        });
    }

    public final void bindDayClick(TextView dayView) {
        dayView.setOnClickListener(view -> {
            try {
                // Both branches come to translation + itemWidth * (tag - currentIndex). For
                // example, going from currentIndex 2 to tag 5 with itemWidth 50 moves the marker
                // 150 px right, and going from 5 to 2 moves it 150 px left; the same tag keeps the
                // current translation.
                itemWidth = weekLayout.getWidth() / 7;
                int tag = (int) dayView.getTag();
                String day = dayView.getText().toString();
                float toX = floatLayout.getTranslationX();
                if (tag > currentIndex) {
                    toX = floatLayout.getTranslationX() - itemWidth * (currentIndex - tag);
                } else if (tag < currentIndex) {
                    toX = floatLayout.getTranslationX() + itemWidth * (tag - currentIndex);
                }

                // A tap during a running animation returns before the listener is called and
                // before currentIndex changes, so it has no effect.
                if (animator != null && animator.isRunning()) {
                    return;
                }
                animateTo(floatLayout, day, floatLayout.getTranslationX(), toX);
                // The listener gets the matching yyyy-MM-dd date, and the index is updated along
                // with the marker.
                if (dateListener != null) {
                    dateListener.onDateSelected(dateMap.get(tag));
                }
                currentIndex = tag;

            } catch (Exception e) {}
        });
    }

    /**
     * Animates the view's translationX from fromX to toX over 300 ms. The marker text is cleared
     * when the animation starts and set to day when it ends or is cancelled, so the number shows
     * only once the marker has stopped.
     */
    public final void animateTo(final View view, final String day, float fromX, float toX) {
        if (animator != null) {
            if (animator.isRunning()) {
                return;
            }
            animator.cancel();
        }

        // ofFloat here is the ValueAnimator factory and has no target object; the update listener
        // below applies each animated value to the view.
        animator = ObjectAnimator.ofFloat(new float[]{fromX, toX});
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                getFloatTextView(TodayReadCalendarView.this).setText("");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getFloatTextView(TodayReadCalendarView.this).setText(day);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                getFloatTextView(TodayReadCalendarView.this).setText(day);
            }
        });
        animator.addUpdateListener(valueAnimator -> {
            float floatX = (Float) animator.getAnimatedValue();
            view.setTranslationX(floatX);
        });
        animator.start();
    }

    /**
     * A static accessor the animator listener uses to reach the outer view's marker text.
     */
    public static TextView getFloatTextView(TodayReadCalendarView view) {
        return view.floatText;
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops notifications.
     */
    public void setDataCallBack(DateSelectListener listener) {
        dateListener = listener;
    }

    public interface DateSelectListener {
        void onDateSelected(String date);
    }
}
