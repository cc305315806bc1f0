// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// No image is fetched: the view shows a plain grey box and keeps the address as its description.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView
{
    public ATNativeImageView(Context context)
    {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setImage(String url)
    {
        // Unlike the SDK's view, which downloads the image at this address.
        setContentDescription(url);
        setBackgroundColor(Color.LTGRAY);
    }
}
