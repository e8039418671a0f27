/*
 * A row view that inflates layout_mine_item into itself and exposes its icon, arrow, title and
 * tips views for callers to fill in. setTitles and setTitleTips set the text, setIconResource
 * picks one of two icons by night mode, and hideIcon and hideArrow collapse parts of the row. When
 * the arrow is hidden, hideArrow also moves tips to the right edge.
 */
package shanghai.panewsApp.com.mine.widgets;

import shanghai.panewsApp.com.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.core.skin.SkinConfig;

public class MineItemLy extends FrameLayout {

    /**
     * Each of these four views is looked up once in the constructor, after inflation, and is
     * public so callers can style it directly.
     */
    public ImageView icon;

    public ImageView arrow;

    public TextView title;

    public TextView tips;


    public MineItemLy(Context context) {
        this(context,null);
    }

    public MineItemLy(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MineItemLy(Context context,AttributeSet attrs,int defStyleAttrs){
        super(context,attrs,defStyleAttrs);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_item, this, true);

        icon=findViewById(R.id.mineItemIcon);
        arrow=findViewById(R.id.mineItemArrow);
        title=findViewById(R.id.mineItemTitle);
        tips=findViewById(R.id.mineItemTips);
    }

    public void hideIcon(){
        icon.setVisibility(GONE);
    }

    public void hideArrow(){
        arrow.setVisibility(GONE);
        // with the arrow gone, align the tips to the parent's right edge
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tips.getLayoutParams();
        // The cast only holds while the tips view's parent in layout_mine_item is a
        // RelativeLayout.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Setting the params back applies the added rule and lays the view out again.
        tips.setLayoutParams(params);
    }

    /**
     * SkinConfig.isNightMode is read once per call; a later skin switch needs this to be called again.
     */
    public void setIconResource(int normalId, int selectId) {
        // For example, with setIconResource(a, b), night mode shows b and day mode shows a.
        if (SkinConfig.isNightMode) {
            icon.setImageResource(selectId);
        } else {
            icon.setImageResource(normalId);
        }
    }

    public void setTitles(String titleStr, String tipsStr) {
        this.title.setText(titleStr);
        this.tips.setText(tipsStr);
    }

    public void setTitleTips(String tipsStr) {
        // Only the tips text changes; the title keeps whatever it had.
        this.tips.setText(tipsStr);
    }
}
