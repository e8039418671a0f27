/*
 * Shows a column header card that can be filled in three ways: from a ColumnHeader, from a
 * ColumnItem as a list row with follow state and time, or from a ColumnItem with counts and a
 * choice between a follow button and an action button. The constructor inflates the layout and
 * keeps every child view in a public field. The binders then change only the visibility, text and
 * listeners of those same views. A view can be rebound, so each binder sets the visibility of the
 * views it handles, but the title keeps its earlier text when the new name or title is empty.
 */
package shanghai.panewsApp.com.index.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.common.util.DateFormatter;
import app.core.common.util.DensityUtil;
import m.a.a.b0.ImageLoader;
import m.a.a.b0.StringUtil;
import app.core.common.util.TextFormatter;
import app.core.common.content.ResourceUtil;
import app.core.common.content.model.ColumnHeader;
import app.core.common.column.model.ColumnItem;

import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.subject.ColumnDetailActivity;
import com.zalrabex.base_lib.utils.view.CircleImageView;
import shanghai.panewsApp.com.widgets.FollowView;

public class ColumnTopView extends FrameLayout {
    public View rootLayout;
    public FollowView followView;
    public CircleImageView avatarView;
    public TextView titleView;
    public TextView articleCountView;
    public TextView fansCountView;
    public TextView timeView;
    public TextView actionView;

    public ColumnTopView(Context context) {
        this(context, null);
    }

    public ColumnTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's root a child of this FrameLayout, so
        // the findViewById calls below search that inflated tree.
        LayoutInflater.from(getContext()).inflate(R.layout.column_top_view, this, true);
        rootLayout = findViewById(R.id.root);
        followView = (FollowView) findViewById(R.id.follow_view);
        // The follow button starts blue and not followed until a binder passes it a real subject.
        followView.setBlue(true);
        followView.setFollow(false);
        avatarView = (CircleImageView) findViewById(R.id.user_icon);
        titleView = (TextView) findViewById(R.id.column_title);
        articleCountView = (TextView) findViewById(R.id.tv_article);
        fansCountView = (TextView) findViewById(R.id.tv_fans);
        timeView = (TextView) findViewById(R.id.tv_time);
        actionView = (TextView) findViewById(R.id.tv_action);
    }


    /**
     * Header binding reads the skinned background and title color on each call, so binding again
     * after a skin change picks up the current values. The follow button is hidden but keeps its
     * space (INVISIBLE), and the action button opens the column detail for columnHeader.id.
     */
    public void setupData(final ColumnHeader columnHeader) {
        rootLayout.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.column_top_bg));
        titleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_secondary));

        followView.setVisibility(INVISIBLE);

        actionView.setVisibility(VISIBLE);
        // Padding is 10 dp on the left and right and 2 dp on the top and bottom, converted to
        // pixels for the screen density; setTextSize(float) takes scaled pixels.
        actionView.setPadding(DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 2));
        actionView.setTextSize(11f);
        actionView.setOnClickListener(view -> ColumnDetailActivity.start(getContext(), columnHeader.id));

        if (StringUtil.isNotEmpty(columnHeader.title)) {
            titleView.setText(ResourceUtil.resolve(getContext(), columnHeader.title));
        }

        ImageLoader.load(avatarView, columnHeader.avatar);

        // The article-count view is reused here for the header's free text, limited to one line
        // with an ellipsis at the end; with no text it is removed from the layout.
        if (StringUtil.isNotEmpty(columnHeader.text)) {
            articleCountView.setVisibility(VISIBLE);
            articleCountView.setText(ResourceUtil.resolve(getContext(), columnHeader.text));
            articleCountView.setEllipsize(TextUtils.TruncateAt.END);
            articleCountView.setMaxLines(1);
        } else {
            articleCountView.setVisibility(GONE);
        }

        fansCountView.setVisibility(GONE);
    }

    /**
     * Returns the inner root layout instead of the window's root view, so callers of getRootView
     * on this widget get the view that carries the card background.
     */
    @Override
    public View getRootView() {
        return rootLayout;
    }

    public FollowView getFollowView() {
        return followView;
    }

    /**
     * List-row binding treats any nonzero followStatus as followed and hides the counts and the
     * action button. The whole card, not just one child, opens the column detail on click.
     */
    public void setupData(final ColumnItem item) {
        followView.setVisibility(VISIBLE);
        followView.setSubject(item.id, item.followStatus != 0);
        followView.setOnFollowChangedListener(new FollowView.OnFollowChangedListener() {
            @Override
            public void onFollowChanged(String subjectId, boolean isFollow, boolean isSelfEvent) {
                // Only the row's own follow of this same subject is written back to the item, so a
                // rebound row shows it; an event for another subject leaves item.followStatus unchanged.
                if (isSelfEvent) {
                    if (item.id.equals(subjectId)) {
                        item.followStatus = isFollow ? 1 : 0;
                    }
                }
            }
        });

        actionView.setVisibility(GONE);
        // Made visible first, then hidden again below when item.time is zero or negative.
        timeView.setVisibility(VISIBLE);

        articleCountView.setVisibility(GONE);
        fansCountView.setVisibility(GONE);

        if (StringUtil.isNotEmpty(item.name)) {
            titleView.setText(item.name);
        }

        ImageLoader.load(avatarView, item.avatar);

        if (item.time > 0) {
            timeView.setVisibility(VISIBLE);
            // the time is given in seconds
            DateFormatter dateFormatter = new DateFormatter(item.time * 1000L);
            // The long literal makes the multiplication run in long arithmetic, so 1700000000 s
            // becomes 1700000000000 ms without int overflow; the empty-string concatenation turns
            // the result into a String.
            timeView.setText("" + dateFormatter.format(false));
        } else {
            timeView.setVisibility(GONE);
        }

        setOnClickListener(v -> ColumnDetailActivity.start(getContext(), item.id));
    }

    /**
     * Info binding uses isFollowable to choose between the follow button, which shows the item's
     * current follow state, and the action button, which opens the column detail. Unlike
     * setupData(ColumnItem), it registers no follow listener and leaves timeView as an earlier
     * binding set it.
     */
    public void bindInfo(final ColumnItem columnInfo, boolean isFollowable) {
        if (isFollowable) {
            followView.setVisibility(VISIBLE);
            followView.setSubject(columnInfo.id, columnInfo.followStatus != 0);
            actionView.setVisibility(GONE);
        } else {
            followView.setVisibility(INVISIBLE);
            actionView.setVisibility(VISIBLE);
            actionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColumnDetailActivity.start(getContext(), columnInfo.id);
                }
            });
        }

        if (StringUtil.isNotEmpty(columnInfo.name)) {
            titleView.setText(columnInfo.name);
        }

        ImageLoader.load(avatarView, columnInfo.avatar);

        // Counts are shown only when positive, and zero or less hides the line; for example,
        // articleCount 12 shows "文章 12".
        if (columnInfo.articleCount > 0) {
            articleCountView.setVisibility(VISIBLE);
            articleCountView.setText("文章 " + columnInfo.articleCount);
        } else {
            articleCountView.setVisibility(GONE);
        }

        if (columnInfo.subscriberCount > 0) {
            fansCountView.setVisibility(VISIBLE);
            // The subscriber count goes through TextFormatter.format before the label is put in
            // front of it.
            fansCountView.setText("粉丝 " + TextFormatter.format("", columnInfo.subscriberCount));
        } else {
            fansCountView.setVisibility(GONE);
        }
    }
}
