// Stand-in for the ads SDK's banner AdView: keeps the request and shows a thin blank strip, no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import a2.f_2;

public class AdView extends View {
    public f_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * This only stores the request, whereas the SDK's AdView would fetch and show an ad.
     */
    public void loadAd(f_2 request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int strip = Math.round(4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(strip, heightMeasureSpec));
    }
}
