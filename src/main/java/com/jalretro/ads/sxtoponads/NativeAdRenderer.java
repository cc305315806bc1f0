/*
 * Builds and fills the on-screen layout for one native ad. createView inflates native_ad_item
 * once, reuses that single view, and detaches it from any earlier parent before returning it.
 * renderAdView clears what the previous ad left behind. It then either shows the SDK's express
 * view alone or fills the title, description, call-to-action, source, icon, choice logo and media
 * slots. Each render rebuilds clickViews, which callers read through getClickViews.
 */
package com.jalretro.ads.sxtoponads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer implements com.anythink.nativead.api.ATNativeAdRenderer<CustomNativeAd> {
    /**
     * Stored by createView; no code in this class reads it.
     */
    int networkType;

    View adView;
    Context context;
    /**
     * Rebuilt on every renderAdView. It holds only views this renderer creates plus the text
     * views, not an SDK-supplied icon or media view.
     */
    List<View> clickViews = new ArrayList<>();

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    public List<View> getClickViews() {
        return clickViews;
    }

    public View createView(Context context, int networkType) {
        // The layout is inflated on the first call only; later calls return the same View.
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }
        this.networkType = networkType;
        // A View can have only one parent, so it is removed from where it was last shown before
        // being returned.
        if (adView.getParent() != null) {
            ((ViewGroup)adView.getParent()).removeView(adView);
        }
        return adView;
    }

    @Override
    public void renderAdView(final View view, final CustomNativeAd nativeAd) {
        // Emptied first so views registered for the previous ad no longer count as clickable.
        clickViews.clear();
        TextView titleView = view.findViewById(R.id.native_ad_title);
        TextView descriptionView = view.findViewById(R.id.native_ad_desc);
        TextView ctaView = view.findViewById(R.id.native_ad_install_btn);
        TextView fromView = view.findViewById(R.id.native_ad_from);
        FrameLayout mediaView = view.findViewById(R.id.native_ad_content_image_area);
        FrameLayout iconView = view.findViewById(R.id.native_ad_image);
        ATNativeImageView choiceView = view.findViewById(R.id.native_ad_logo);

        // Every slot is reset so nothing from an earlier ad remains when the new ad lacks that
        // field.
        titleView.setText("");
        descriptionView.setText("");
        ctaView.setText("");
        fromView.setText("");
        mediaView.removeAllViews();
        iconView.removeAllViews();
        choiceView.setImageDrawable(null);

        // For non-express ads this may be null, in which case a plain image loaded from the main
        // image URL is used below.
        final View mainView = nativeAd.getAdMediaView(mediaView, mediaView.getWidth());
        // Express ads bring their own complete view, so the self-rendered slots are hidden and
        // only the media area is filled. clickViews stays empty in this case.
        if (nativeAd.isNativeExpress()) {
            titleView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);
            ctaView.setVisibility(View.GONE);
            choiceView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            if (mainView.getParent() != null) {
                ((ViewGroup)mainView.getParent()).removeView(mainView);
            }
            // The height wraps the express view's content, whereas the non-express media below
            // fills its parent.
            mediaView.addView(mainView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }

        // Visibility is restored because an earlier express render may have hidden these views on
        // this reused layout.
        titleView.setVisibility(View.VISIBLE);
        descriptionView.setVisibility(View.VISIBLE);
        ctaView.setVisibility(View.VISIBLE);
        choiceView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.VISIBLE);

        final View adIconView = nativeAd.getAdIconView();
        ATNativeImageView imageView = new ATNativeImageView(context);

        // Without an SDK icon view, a new image view loads the icon URL and is made clickable. An
        // SDK-supplied icon view is only added.
        if (adIconView == null) {
            iconView.addView(imageView);
            imageView.setImage(nativeAd.getIconImageUrl());
            clickViews.add(imageView);
        } else {
            iconView.addView(adIconView);
        }

        // The choice logo is set only when a URL is given; otherwise it stays cleared from the
        // reset above.
        if (!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
            choiceView.setImage(nativeAd.getAdChoiceIconUrl());
        }

        if(mainView != null) {
            if (mainView.getParent() != null) {
                ((ViewGroup)mainView.getParent()).removeView(mainView);
            }
            mediaView.addView(mainView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ATNativeImageView mainImageView = new ATNativeImageView(context);
            mainImageView.setImage(nativeAd.getMainImageUrl());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mainImageView.setLayoutParams(layoutParams);
            mediaView.addView(mainImageView, layoutParams);
            clickViews.add(mainImageView);
        }

        titleView.setText(nativeAd.getTitle());
        descriptionView.setText(nativeAd.getDescriptionText());
        ctaView.setText(nativeAd.getCallToActionText());
        // The source line is shown only when it has non-empty text and is hidden otherwise.
        if(!TextUtils.isEmpty(nativeAd.getAdFrom())) {
            fromView.setText(nativeAd.getAdFrom() != null ? nativeAd.getAdFrom() : "");
            fromView.setVisibility(View.VISIBLE);
        } else {
            fromView.setVisibility(View.GONE);
        }

        // The text views are always clickable on the non-express path and are added after any icon
        // or main image view.
        clickViews.add(titleView);
        clickViews.add(descriptionView);
        clickViews.add(ctaView);
    }
}
