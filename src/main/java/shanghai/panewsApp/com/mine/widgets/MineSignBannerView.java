/*
 * Shows up to four banner images, each in its own CardView, and opens a banner's link when it is
 * tapped. The constructor sets each image to stretch to its bounds. setUpData caps the list at
 * four and shows that many cards starting from the first. It hides the rest and calls bindBanner
 * for each shown card to load the image and attach the click handler.
 */
package shanghai.panewsApp.com.mine.widgets;

import shanghai.panewsApp.com.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import m.a.a.b0.ImageLoader;
import m.a.a.b0.UrlRouter;
import m.a.a.b0.StringUtil;
import m.a.a.j.p.BannerData;

public class MineSignBannerView extends FrameLayout {


    public CardView firstCard;
    public CardView secondCard;
    public CardView thirdCard;
    public CardView fourthCard;

    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;

    public MineSignBannerView(Context context) {
        this(context, null);
    }

    public MineSignBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineSignBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A non-null root makes inflate attach the layout to this view before the lookups below.
        LayoutInflater.from(context).inflate(R.layout.layout_sign_banners, this);
        firstCard = findViewById(R.id.signBanner1);
        secondCard = findViewById(R.id.signBanner2);
        thirdCard = findViewById(R.id.signBanner3);
        fourthCard = findViewById(R.id.signBanner4);

        firstImage = findViewById(R.id.firstImage);
        secondImage = findViewById(R.id.secondImage);
        thirdImage = findViewById(R.id.thirdImage);
        fourthImage = findViewById(R.id.fourthImage);

        setImageScaleType(firstImage);
        setImageScaleType(secondImage);
        setImageScaleType(thirdImage);
        setImageScaleType(fourthImage);
    }

    /**
     * FIT_XY stretches the image to fill the view. adjustViewBounds lets the view resize toward
     * the drawable's aspect ratio where its layout size allows.
     */
    private void setImageScaleType(ImageView imageView) {
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }


    /**
     * Nothing is bound when the image view or its context is null. The listener reads data.linkUrl
     * at tap time and does nothing when it is empty, so a banner without a link does nothing when
     * tapped.
     */
    public final void bindBanner(BannerData data, ImageView bannerImage) {
        if (bannerImage != null && bannerImage.getContext() != null) {
            ImageLoader.load(data.imageUrl, bannerImage);
            bannerImage.setOnClickListener(v -> {
                if (StringUtil.isNotEmpty(data.linkUrl)) {
                    // The link opens with this banner view's context, not the image's.
                    UrlRouter.open(data.linkUrl, getContext());
                }
            });
        }
    }


    /**
     * datas must not be null, because size() is called on it directly.
     */
    public void setUpData(ArrayList<BannerData> datas) {
        // For example, 6 items gives 4, and only the first four are shown. 0 items gives 0, which
        // matches no case, so the cards keep their previous visibility, images and listeners.
        int dataCount = Math.min(4, datas.size());

        // Each case sets the visibility of all four cards, so rebinding with a shorter list hides
        // cards that an earlier call showed.
        switch (dataCount) {
            case 1:
                firstCard.setVisibility(View.VISIBLE);
                bindBanner(datas.get(0), firstImage);
                // Hidden cards keep the image and click listener from an earlier bind; only their
                // visibility changes.
                secondCard.setVisibility(View.GONE);
                thirdCard.setVisibility(View.GONE);
                fourthCard.setVisibility(View.GONE);
                break;
            case 2:
                firstCard.setVisibility(View.VISIBLE);
                secondCard.setVisibility(View.VISIBLE);
                thirdCard.setVisibility(View.GONE);
                fourthCard.setVisibility(View.GONE);

                bindBanner(datas.get(0), firstImage);
                bindBanner(datas.get(1), secondImage);
                break;
            case 3:
                firstCard.setVisibility(View.VISIBLE);
                secondCard.setVisibility(View.VISIBLE);
                thirdCard.setVisibility(View.VISIBLE);
                fourthCard.setVisibility(View.GONE);

                bindBanner(datas.get(0), firstImage);
                bindBanner(datas.get(1), secondImage);
                bindBanner(datas.get(2), thirdImage);
                break;
            case 4:
                firstCard.setVisibility(View.VISIBLE);
                secondCard.setVisibility(View.VISIBLE);
                thirdCard.setVisibility(View.VISIBLE);
                fourthCard.setVisibility(View.VISIBLE);

                bindBanner(datas.get(0), firstImage);
                bindBanner(datas.get(1), secondImage);
                bindBanner(datas.get(2), thirdImage);
                bindBanner(datas.get(3), fourthImage);
                break;
        }
    }
}
