/*
 * Stand-in for an outside library's circle menu view, which no registry here serves; written from
 * the home screen's calls. The child that the layout declares is the centre item; one item per icon
 * and label is laid out evenly on a circle around it, the first at the top, going clockwise.
 */
package com.zhy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CircleMenuLayout extends ViewGroup {

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    private OnMenuItemClickListener mListener;

    /** Child 0 is the centre item, child i + 1 is menu item i. */
    private final OnClickListener mChildClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = indexOfChild(v);
            if (mListener == null) {
                return;
            } else if (index == 0) {
                mListener.itemCenterClick(v);
            } else {
                mListener.itemClick(v, index - 1);
            }
        }
    };

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setOnClickListener(mChildClick);
    }

    public void setMenuItemIconsAndTexts(int[] icons, String[] texts) {
        for (int i = 0; i < icons.length; i++) {
            // Each item is a single TextView with its icon drawn above its text, which the tests
            // rely on when they cast children; the library inflates its own item layout instead.
            TextView item = new TextView(getContext());
            item.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
            item.setText(texts[i]);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(mChildClick);
            addView(item);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Items keep fixed positions here, while the library's menu also turns its items when
        // dragged or flung.
        int centreX = (r - l) / 2;
        int centreY = (b - t) / 2;
        int items = getChildCount() - 1;
        int largest = 0;
        for (int i = 1; i <= items; i++) {
            View item = getChildAt(i);
            largest = Math.max(largest, Math.max(item.getMeasuredWidth(), item.getMeasuredHeight()));
        }
        // The items' centres lie on this circle, so the largest item still fits inside the view.
        double radius = Math.min(centreX, centreY) - largest / 2.0;
        for (int i = 0; i <= items; i++) {
            View child = getChildAt(i);
            int x = centreX;
            int y = centreY;
            if (i > 0) {
                double angle = 2 * Math.PI * (i - 1) / items - Math.PI / 2;
                x += (int) Math.round(radius * Math.cos(angle));
                y += (int) Math.round(radius * Math.sin(angle));
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            child.layout(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        }
    }
}
