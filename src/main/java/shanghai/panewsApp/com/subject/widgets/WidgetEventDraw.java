/*
 * A filter panel for events with four single-choice tag groups: cost, online or offline, time, and
 * country. Each selection posts a FilterSelectEvent on the default EventBus that carries the group
 * label and either an id or a start and end time. Reset clears every group and posts one reset
 * event, and close posts a FilterCloseEvent. The constructor fills the first three groups and
 * computes the week and month bounds once. The country group stays empty until setUpCountryType
 * supplies its names.
 */
package shanghai.panewsApp.com.subject.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import m.a.a.b0.ClickGuard;
import app.shared.core.model.FilterCloseEvent;
import app.shared.core.model.FilterSelectEvent;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.widgets.FlowLayout;
import shanghai.panewsApp.com.widgets.tagView.TagAdapter;
import shanghai.panewsApp.com.widgets.tagView.TagFlowLayout;

/**
 * 活动筛选
 */
public class WidgetEventDraw extends FrameLayout
{
    /**
     * Selected positions are used as indexes into these lists, so a list's order must match the
     * tags it feeds.
     */
    public ArrayList<String> freeOrPaidOptions;
    public ArrayList<String> onlineTypeOptions;
    public ArrayList<String> timeOptions;

    public LayoutInflater inflater;


    public WidgetEventDraw(Context context)
    {
        this(context, null);
    }

    public WidgetEventDraw(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Kept as a field because its options arrive later through setUpCountryType, not in the
     * constructor.
     */
    public TagFlowLayout countryTagLayout;

    /**
     * Epoch milliseconds, computed only in the constructor. A panel that stays alive past the end
     * of a week or month keeps the old range.
     */
    public long monthStartTime;
    public long monthEndTime;
    public long weekStartTime;
    public long weekEndTime;

    public WidgetEventDraw(final Context context, AttributeSet attrs,
                           int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_event_recom_select, this, true);
        final TagFlowLayout costLayout = (TagFlowLayout) findViewById(R.id.tag_layout_cost);
        final TagFlowLayout activityTypeLayout = (TagFlowLayout) findViewById(R.id.tag_layout_activity_type);
        final TagFlowLayout timeLayout = (TagFlowLayout) findViewById(R.id.tag_layout_activity_time);
        countryTagLayout = (TagFlowLayout) findViewById(R.id.tag_layout_activity_country);



        //费用布局
        freeOrPaidOptions = new ArrayList<>();
        freeOrPaidOptions.add("免费");
        freeOrPaidOptions.add("付费");
        // The label passed here is what the switch in setupTagLayout matches on, so it must equal
        // a case label exactly or selections in this group post nothing.
        setupTagLayout(costLayout, freeOrPaidOptions,"费用");

        //活动方式
        onlineTypeOptions = new ArrayList<>();
        onlineTypeOptions.add("线上活动");
        onlineTypeOptions.add("线下活动");
        setupTagLayout(activityTypeLayout, onlineTypeOptions,"活动方式");

        //活动时间
        timeOptions = new ArrayList<>();
        timeOptions.add("本周");
        timeOptions.add("本月");
        setupTagLayout(timeLayout, timeOptions,"活动时间");


        //重置
        View resetBtn = findViewById(R.id.bt_reset);
        resetBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clearTagLayout(costLayout);
                clearTagLayout(activityTypeLayout);
                clearTagLayout(timeLayout);
                clearTagLayout(countryTagLayout);
                // One reset event follows the four clears. Clearing itself posts no per-group
                // events.
                EventBus.getDefault().post(new FilterSelectEvent("重置", "", ""));
            }
        });

        //关闭
        View closeBtn = findViewById(R.id.bt_close);
        closeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EventBus.getDefault().post(new FilterCloseEvent());
            }
        });

        //获取周一的时间
        getWeekStarAndEndTime();
        //获取当月第1天和最后一天的时间
        getMonthStarAndEndTime();

    }

    //获取当月的第1天和最后一天的时间
    private void getMonthStarAndEndTime()
    {
        //当前时间
        Calendar cal = Calendar.getInstance();
        // The month is shifted up by one and back down by one when set, so startCal and endCal
        // keep the current month.
        int month = cal.get(Calendar.MONTH) + 1;
        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.MONTH, month - 1);
        // MILLISECOND is not set, so both bounds keep the current millisecond of the clock.
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.MONTH, month - 1);
        // The last day comes from the current month's actual length, e.g. 30 for April or 29 for a
        // leap-year February.
        endCal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);

        monthStartTime = startCal.getTime().getTime();
        monthEndTime = endCal.getTime().getTime();
        Log.d("AAAA", "当前月的第1天的时间： " + monthStartTime + ",当前月的最后一天的时间： " + monthEndTime);
    }

    //获取当周的周一和周日的时间
    private void getWeekStarAndEndTime()
    {
        Calendar startCal = Calendar.getInstance();
        // In Calendar, DAY_OF_WEEK 2 is Monday. Which Monday is chosen depends on the calendar's
        // first day of week for the default locale.
        startCal.set(Calendar.DAY_OF_WEEK, 2);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.DAY_OF_WEEK, 1);
        // The day is set to Sunday (1) and then moved 7 days on. When the week starts on Sunday
        // and today is a Wednesday, start is this week's Monday and end is the Sunday six days
        // after it.
        endCal.add(Calendar.DATE, 7);
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);

        weekStartTime = startCal.getTime().getTime();
        weekEndTime = endCal.getTime().getTime();
        Log.d("AAAA", "当前周一的时间： " + weekStartTime + ",当前周日的时间： " + weekEndTime);
    }


    /**
     * 清除效果
     */
    public final void clearTagLayout(TagFlowLayout tagLayout)
    {
        // The adapter is null until setupTagLayout has run for this layout, as with the country
        // group before setUpCountryType is called.
        TagAdapter adapter = tagLayout.getAdapter();
        if (adapter == null)
        {
            return;
        }
        // Emptying the selected set and then calling notifyDataChanged redraws every tag as
        // unselected.
        adapter.getSelectedPositions().clear();
        adapter.notifyDataChanged();
    }

    public final void setupTagLayout(
            final TagFlowLayout tagLayout,
            final ArrayList<String> options,
            final String type)
    {
        // A limit of one makes each group single-choice, so the selected set passed to the
        // listener holds at most one index.
        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(new TagAdapter<String>(options)
        {
            @Override
            public View getView(FlowLayout parent, int position, String o)
            {
                // Tags are inflated with the panel's inflater and not attached, so the adapter
                // decides where each one is placed. Every option becomes one TextView.
                TextView tv = (TextView) getInflater().inflate(R.layout.flow_layout_text_view, tagLayout, false);
                tv.setText(o);
                return tv;
            }
        });

        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                // If the set is empty the loop posts nothing, so no event is sent for a cleared
                // group.
                for (int index : selectPosSet)
                {
                    String value = options.get(index);

                    Log.d("AAAA", "widgetDrawlayout  tagFlowLayout setOnSelectListener type=" + type + ",value=" + value);

                    switch (type)
                    {
                        case "费用":
                        {
                            // The ids are "免费" → "1", "付费" → "2", and any other value → "0". The
                            // third value of the event is the chosen label.
                            String typeId = "2";
                            if ("免费".equals(value))
                            {
                                typeId = "1";
                            } else if (!"付费".equals(value))
                            {
                                typeId = "0";
                            }
                            EventBus.getDefault().post(new FilterSelectEvent(type, typeId, options.get(index)));
                            break;
                        }
                        case "活动方式":
                        {
                            // The same mapping as for cost: "线上活动" → "1", "线下活动" → "2", and
                            // anything else → "0".
                            String typeId = "2";
                            if ("线上活动".equals(value))
                            {
                                typeId = "1";
                            } else if (!"线下活动".equals(value))
                            {
                                typeId = "0";
                            }
                            EventBus.getDefault().post(new FilterSelectEvent(type, typeId, options.get(index)));
                            break;
                        }
                        case "活动时间":
                        {
                            String startTime = "";
                            // For an unknown label the start is empty and the end carries the
                            // label itself. The two known labels replace both with millisecond
                            // strings.
                            String endTime = value;
                            if ("本周".equals(value))
                            {
                                startTime = weekStartTime + "";
                                endTime = weekEndTime + "";

                            } else if ("本月".equals(value))
                            {
                                startTime = monthStartTime + "";
                                endTime = monthEndTime + "";
                            }

                            EventBus.getDefault().post(new FilterSelectEvent(type, startTime, endTime));
                            break;
                        }


                        case "国家":
                        {
                            // The country name is turned into an id through
                            // ClickGuard.getCountryId, and the event carries both.
                            String typeId = ClickGuard.getCountryId(value);
                            EventBus.getDefault().post(new FilterSelectEvent(type, typeId, value));
                            break;
                        }
                    }


                }
            }
        });
    }

    protected LayoutInflater getInflater()
    {
        return inflater;
    }


    /**
     * Each call replaces the adapter and the listener of the country group, so it can be called
     * again with a new list.
     */
    public void setUpCountryType(ArrayList<String> options)
    {
        setupTagLayout(countryTagLayout, options,"国家");
    }
}
