/*
 * Keeps a Bitmap of the current drawable and paints it through a BitmapShader whose matrix scales
 * and centres it to cover the padded content area, then draws a single circle with that paint.
 * Every setImage override and the constructors rebuild the bitmap and shader through initBitmap,
 * while size changes only recompute the matrix. The circle's diameter is the shorter side of the
 * content area, so a non-square view shows a centred circular crop.
 */
package com.galdador.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：图片居中裁剪后画在圆内。
 * 非BitmapDrawable（如Glide的drawable）会先画到Bitmap上再使用。
 */
public class CircleImageView extends ImageView {
    private Paint bitmapPaint;
    /**
     * Reused on every layout; updateShader resets it with setScale before translating.
     */
    private final Matrix shaderMatrix = new Matrix();
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        initBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        initBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader matrix depends on the view size, so it is redone here; before the first
        // layout the size is 0, and updateShader leaves the matrix unset.
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No drawable, or the conversion failed: nothing is drawn, not even an empty circle.
        if (bitmap == null) {
            return;
        }
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        // E.g. a 100x80 view with 10 px padding on each side: content 80x60, radius 30, centre
        // (50, 40).
        float radius = Math.min(contentW, contentH) / 2f;
        canvas.drawCircle(getPaddingLeft() + contentW / 2f, getPaddingTop() + contentH / 2f, radius, bitmapPaint);
    }

    private void initBitmap() {
        // 父类构造时就可能调用setImageDrawable，此时还没初始化
        if (bitmapPaint == null) {
            return;
        }
        bitmap = toBitmap(getDrawable());
        if (bitmap == null) {
            bitmapPaint.setShader(null);
        } else {
            bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        updateShader();
        // A redraw is needed because the shader changed even if the view size did not.
        invalidate();
    }

    /** 居中裁剪：按短边缩放铺满内容区 */
    private void updateShader() {
        if (bitmap == null || bitmapPaint == null || bitmapPaint.getShader() == null) {
            return;
        }
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentW <= 0 || contentH <= 0) {
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // Taking the larger ratio makes the scaled bitmap cover both sides; e.g. a 200x100 bitmap
        // in 80x60 content: ratios 0.4 and 0.6, scale 0.6 gives 120x60, shifted left by 20 to
        // centre it.
        float scale = Math.max(contentW / bw, contentH / bh);
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(getPaddingLeft() + (contentW - bw * scale) / 2f,
                getPaddingTop() + (contentH - bh * scale) / 2f);
        bitmapPaint.getShader().setLocalMatrix(shaderMatrix);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used directly, so the shader shares it with the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // 纯色等没有固有尺寸的drawable
        if (w <= 0 || h <= 0) {
            // The shader matrix then stretches this 2x2 bitmap over the circle, which is enough
            // for a single colour.
            w = 2;
            h = 2;
        }
        try {
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            drawable.setBounds(oldBounds);
            return bm;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
