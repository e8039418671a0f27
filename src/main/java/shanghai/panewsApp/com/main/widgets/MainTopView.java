/*
 * Builds a top bar with a search box that opens SearchMainActivity, a share/avatar icon and a
 * close icon. Which icons show depends on the from mode, read from the main_top_from attribute.
 * While the view is attached to a window it is registered with EventBus and refreshes the search
 * hint by rotating through stored search words. Login, logout, avatar-change and search-word
 * events then update the icon or hint on the main thread. Every constructor chains to the
 * three-argument one, which does all the setup.
 */
package shanghai.panewsApp.com.main.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import common.app.core.prefs.SearchPrefs;
import common.app.core.search.events.SearchWordChangeEvent;
import common.app.core.user.UserSession;
import common.app.core.user.events.LoginEvent;
import common.app.core.user.events.LogoutEvent;
import common.app.core.user.events.UserInfoChangeEvent;
import app.core.common.util.DensityUtil;
import m.a.a.b0.StringUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.search.SearchMainActivity;

public class MainTopView extends RelativeLayout {

    public TextView searchText;
    public ImageView ivShare;
    public ImageView closeView;

    /**
     * Only stores the value; icon visibility was already chosen in the constructor and is not
     * recomputed here.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Mode 0 shows close and share icons, 1 hides both, 3 hides only close; any other value keeps
     * the layout's own visibility. It defaults to 0 when the attribute is absent.
     */
    public int from;

    public MainTopView(Context context) {
        this(context,null);
    }

    public MainTopView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MainTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Attributes are read before inflating so that from is known when the icons are configured
        // below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainTopView);
        //获取自定义属性和默认值
        typedArray.getString(R.styleable.MainTopView_main_top_searchtext);
        from = typedArray.getInt(R.styleable.MainTopView_main_top_from, 0);

        //从属性集中获取到属性值之后，必须调用recycle()方法
        typedArray.recycle();
        // Passing attachToRoot true adds the layout's children directly under this view, which
        // lets the findViewById calls that follow find them.
        LayoutInflater.from(context).inflate(R.layout.main_top_view_ly, this, true);
        searchText =  findViewById(R.id.textview_search);
        ivShare = findViewById(R.id.iv_share);
        LinearLayout layoutSearch = findViewById(R.id.search_ly);
        closeView = findViewById(R.id.iv_clse);
        if (from == 0){
            closeView.setVisibility(VISIBLE);
            ivShare.setVisibility(VISIBLE);
            // Only mode 0 sizes the share icon and picks the avatar or settings image.
            adjustShareIcon();
        }else if (1 == from){
            closeView.setVisibility(GONE);
            ivShare.setVisibility(GONE);
        }else if (3 == from){
            closeView.setVisibility(GONE);
            ivShare.setVisibility(VISIBLE);
        }

        ImageView search_v = findViewById(R.id.search_v);

        closeView.setOnClickListener((v)->{
        });
        // Whatever the from mode is, tapping the search area ends by opening SearchMainActivity.
        layoutSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from == 0) {
                }else if (1 == from){
                }else if (2 == from) {
                }else if (3 == from){
                }
                SearchMainActivity.start(getContext());
            }
        });
    }


    /**
     * Shows one stored search word with a fixed prefix and advances a saved index, so each call
     * moves to the next word. For example, with 3 words and a stored index of 1, word 1 is shown
     * and 2 is saved.
     */
    public final void updateSearchText() {
        String alieid = SearchPrefs.getSearchWords();
        if (StringUtil.isNotEmpty(alieid)) {
            JSONArray js = JSON.parseArray(alieid);
            if (js.size() > 0) {
                int position = SearchPrefs.getSearchWordIndex();

                String text;
                // Wraps around: with 3 words and a stored index of 3 or more, word 0 is shown and
                // 1 is saved.
                if (position > js.size() - 1) {
                    position = 0;
                    text = js.getString(position);
                    position++;
                } else {
                    text = js.getString(position);
                    position++;
                }
                // The saved index always points one past the word just shown.
                SearchPrefs.setSearchWordIndex(position);
                if (StringUtil.isNotEmpty(text)) {
                    searchText.setText("大家都在搜索：" + text);
                }else{
                    searchText.setText("");
                }
            }
        }
    }

    /**
     * Makes the share icon 32dp square. Signed-in users see their avatar; everyone else sees the
     * settings drawable.
     */
    public final void adjustShareIcon() {
        LayoutParams layoutParams = (LayoutParams) ivShare.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(getContext(), 32);
        layoutParams.height = DensityUtil.dp2px(getContext(), 32);
        if (UserSession.isLoggedIn()) {
            loadShareImage();
        } else {
            ivShare.setImageResource(R.drawable.main_top_setting_ic);
        }
    }

    public void hideCloseView(){
        closeView.setVisibility(GONE);
    }

    public void loadShareImage() {
        // Skips loading when the icon is hidden, for example in mode 1, so events cannot put an
        // avatar into a hidden icon.
        if (ivShare != null
                &&ivShare.getVisibility() == View.VISIBLE) {
            // Glide shows default_upic until the avatar at the session URL arrives, then
            // circle-crops it into the icon.
            Glide.with(ivShare.getContext()).load(UserSession.getAvatar()).placeholder(R.mipmap.default_upic).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivShare);
        }
    }

    public ImageView getIvShare() {
        return ivShare;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregister in onDetachedFromWindow. Each attach also
        // advances the search hint by one word.
        EventBus.getDefault().register(this);
        updateSearchText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeUInfoEven(UserInfoChangeEvent even) {
        // Only the "change_image" change type reloads the avatar; other user info changes are
        // ignored.
        if (even.type.equals("change_image")) {
            loadShareImage();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        loadShareImage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        // On logout the avatar goes back to the settings drawable, but only if the icon is
        // showing.
        if (ivShare != null && ivShare.getVisibility() == View.VISIBLE) {
            ivShare.setImageResource(R.drawable.main_top_setting_ic);
        }
    }

    /**
     * 搜索词汇改变通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchWordChange(SearchWordChangeEvent wordChange) {
        // Empty words are ignored, so the current hint stays.
        if (StringUtil.isNotEmpty(wordChange.word)) {
            if (searchText != null) {
                searchText.setText("大家都在搜索：" + wordChange.word);
            }
        }
    }
}
