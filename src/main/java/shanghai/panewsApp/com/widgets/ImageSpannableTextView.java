/*
 * Skinnable TextView that can show an inline icon image before its text. The icon comes from the
 * first styleable attribute or from setIconAndText. It is loaded through the skin resources, with
 * its intrinsic size as its bounds. setSpannableText keeps the text it was given, so applySkin can
 * reload the icon for the current skin and rebuild the same content.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import shanghai.panewsApp.com.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextView;

public class ImageSpannableTextView extends SkinCompatTextView implements SkinCompatSupportable {

    public int iconResId;
    public Drawable icon;
    public CharSequence spannableSource;

    public ImageSpannableTextView(Context context) {
        this(context, null);
    }

    public ImageSpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageSpannableTextView);
        // Index 0 of the styleable array is the icon. Without it, iconResId stays 0, which
        // applySkin and setIconAndText treat as no icon.
        if (array.hasValue(0)) {
            iconResId = array.getResourceId(0, 0);
            icon = SkinCompatResources.getDrawable(getContext(), iconResId);
            // ImageSpan sizes and draws the drawable from its bounds, so the bounds are set to the
            // intrinsic size.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        array.recycle();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (iconResId != 0) {
            icon = SkinCompatResources.getDrawable(getContext(), iconResId);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        setSpannableText(spannableSource);
    }

    /**
     * Passing 0 keeps the icon loaded earlier, because icon is only replaced for non-zero ids.
     * iconResId still becomes 0, though, so applySkin will not reload that icon.
     */
    public void setIconAndText(int resId, CharSequence spannable) {
        iconResId = resId;
        if (iconResId != 0) {
            icon = SkinCompatResources.getDrawable(getContext(), iconResId);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        setSpannableText(spannable);
    }

    /**
     * With an icon, the result is a space carrying the image span, then a space gap, then the
     * text: "Hi" becomes [icon] Hi. Null or empty text is replaced by one space, so without an
     * icon the view shows " ". EXCLUSIVE_EXCLUSIVE keeps appended text out of the image span.
     */
    public void setSpannableText(CharSequence text) {
        this.spannableSource = text;

        SpannableStringBuilder builder;
        if (icon != null) {
            builder = new SpannableStringBuilder(" ");
            builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        } else {
            builder = new SpannableStringBuilder();
        }

        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
        } else {
            builder.append(" ");
        }
        setText(builder);
    }

}
