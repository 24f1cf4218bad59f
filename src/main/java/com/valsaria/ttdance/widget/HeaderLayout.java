/*
 * Custom title bar built in code from XML attributes. It is a horizontal row of three TextViews
 * made by addText. The left and right ones size to their content, and the center one takes the
 * remaining width with centered text. Only the left view is kept, so callers can attach a back
 * click handler through setOnLeftImageViewClickListener.
 */
package com.valsaria.ttdance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsaria.ttdance.R$styleable;

/**
 * A screen's title bar: a back control on the left (left_image with the word 返回, shown when
 * head_back or left_image is set), center_text in center_textcolor, and right_text with right_image.
 */
public class HeaderLayout extends LinearLayout {
    /**
     * Kept as a field because it is the only child that takes a click listener after construction.
     */
    private final TextView leftView;

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.HeaderLayout);
        // The left text is 返回 when left_image is set or head_back is true; otherwise it is null
        // and only a drawable, if any, shows.
        leftView = addText(a.hasValue(R$styleable.HeaderLayout_left_image)
                || a.getBoolean(R$styleable.HeaderLayout_head_back, false) ? "返回" : null, Color.DKGRAY, 0);
        // A missing left_image gives a null drawable, which leaves the left side without an icon.
        leftView.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(R$styleable.HeaderLayout_left_image), null, null, null);
        // Weight 1 lets the title fill the width between the left and right views.
        TextView center = addText(a.getString(R$styleable.HeaderLayout_center_text),
                a.getColor(R$styleable.HeaderLayout_center_textcolor, Color.BLACK), 1);
        center.setGravity(Gravity.CENTER);
        TextView right = addText(a.getString(R$styleable.HeaderLayout_right_text), Color.DKGRAY, 0);
        right.setCompoundDrawablesWithIntrinsicBounds(null, null, a.getDrawable(R$styleable.HeaderLayout_right_image), null);
        // The typed array is released only after every attribute has been read.
        a.recycle();
    }

    /**
     * Weight 0 gives a wrap-content width. Any other weight uses width 0 and lets the weight share
     * out the free space. Each view gets 24 pixels of horizontal padding.
     */
    private TextView addText(String text, int color, int weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(24, 0, 24, 0);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.MATCH_PARENT, weight));
        return view;
    }

    /**
     * The listener covers the whole left view, icon and 返回 text alike.
     */
    public void setOnLeftImageViewClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }
}
