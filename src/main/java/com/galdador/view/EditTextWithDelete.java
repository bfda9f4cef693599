/*
 * Shows a drawn clear icon as the right compound drawable only while the field is enabled, focused
 * and non-empty and the icon is allowed, and checks this again whenever enabled state, focus, text
 * or the allowed flag changes. A touch released over the right padding strip, where the icon sits,
 * clears the text. Whether the icon is showing is read from the identity of the right compound
 * drawable, not a separate flag, and the other three compound drawables are kept as they are.
 */
package com.galdador.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：可编辑、有焦点且有内容时右侧显示清除图标，点图标清空内容。
 */
public class EditTextWithDelete extends AppCompatEditText {
    private Drawable deleteDrawable;
    /** setDeleteVisible(false)后一直不显示 */
    private boolean deleteAllowed = true;

    public EditTextWithDelete(Context context) {
        super(context);
        init();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        deleteDrawable = new DeleteDrawable();
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws with the drawable's existing bounds; 18 dp at density 3 is 54 px.
        deleteDrawable.setBounds(0, 0, size, size);
        updateDeleteIcon();
    }

    /**
     * 是否允许显示清除图标
     */
    public void setDeleteVisible(boolean visible) {
        deleteAllowed = visible;
        updateDeleteIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateDeleteIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so a press that ends over the icon clears the text; the event
        // still goes to super, so focus and cursor handling keep working.
        if (event.getAction() == MotionEvent.ACTION_UP && isDeleteShowing()) {
            int right = getWidth() - getPaddingRight();
            // getTotalPaddingRight includes the icon width and drawable padding, so left..right
            // spans the icon column: e.g. width 300, padding 10, icon 54 and drawable padding 0
            // give 236..290.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() >= left && event.getX() <= right) {
                // Clearing fires onTextChanged, which hides the icon again.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isDeleteShowing() {
        // Index 2 is the right drawable, in the order left, top, right, bottom.
        return deleteDrawable != null && getCompoundDrawables()[2] == deleteDrawable;
    }

    private void updateDeleteIcon() {
        // 父类构造时也会回调到这里，此时还没初始化
        if (deleteDrawable == null) {
            return;
        }
        boolean show = deleteAllowed && isEnabled() && hasFocus() && length() > 0;
        // Skips setCompoundDrawables when nothing changes, which avoids a relayout on every
        // keystroke.
        if (show == isDeleteShowing()) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? deleteDrawable : null, d[3]);
    }

    /**
     * 灰色圆形里一个白色的叉，代码绘制，不需要图片资源
     */
    private static class DeleteDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // Radius is half the shorter side of the bounds, the cross arms reach 40% of it and
            // the stroke is 20% of it; at 54 px that is r 27, arm 10.8, stroke 5.4.
            float r = Math.min(b.width(), b.height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFBBBBBB);
            canvas.drawCircle(cx, cy, r, paint);
            float arm = r * 0.4f;
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(r * 0.2f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            // The intrinsic size follows the bounds set in init, so it is 0 until setBounds is
            // called.
            return getBounds().width();
        }

        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the circle is painted and the corners of the bounds stay
            // transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
