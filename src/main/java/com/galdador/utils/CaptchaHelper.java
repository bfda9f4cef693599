/*
 * Keeps one shared instance that holds the latest random code. createBitmap replaces that code and
 * draws it, so getCode must be read after the image the user sees was created and before the next
 * createBitmap call. The code is four characters from a fixed alphabet, each drawn in its own
 * quarter of the image with a random colour, tilt and vertical shift, then covered with noise
 * lines and dots. Image size follows the system display density rather than any Context.
 */
package com.galdador.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Random;

/**
 * 图形验证码：createBitmap()生成新的随机码并画成图片，getCode()返回最近一次的码。
 * 校验在客户端进行，不区分大小写。
 */
public class CaptchaHelper {
    /** 去掉了容易混淆的0/O、1/I/L */
    private static final char[] CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZ".toCharArray();
    /**
     * Also sets the cell count: the image width is split into this many equal cells, one character
     * per cell.
     */
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH_DP = 90;
    private static final int HEIGHT_DP = 36;
    private static final int FONT_SIZE_DP = 22;
    private static final int LINE_COUNT = 4;
    private static final int POINT_COUNT = 60;

    private static CaptchaHelper instance;

    private final Random random = new Random();
    private String code;

    private CaptchaHelper() {
        code = createCode();
    }

    /**
     * Created lazily under the class lock, so concurrent first callers share one instance; the
     * constructor already fills code, so getCode never returns null.
     */
    public static synchronized CaptchaHelper getInstance() {
        if (instance == null) {
            instance = new CaptchaHelper();
        }
        return instance;
    }

    /**
     * 生成新验证码并返回其图片
     */
    public Bitmap createBitmap() {
        code = createCode();

        // With density 2.0 the bitmap is 180x72 px; adding 0.5 before the int cast rounds to the
        // nearest pixel.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int width = (int) (WIDTH_DP * density + 0.5f);
        int height = (int) (HEIGHT_DP * density + 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 240, 245));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE_DP * density);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);

        // 每个字符随机颜色、轻微旋转和上下偏移
        float cell = (float) width / CODE_LENGTH;
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor(160));
            float x = cell * i + cell / 2;
            // The baseline sits a third of the text size below the vertical centre so the glyph
            // looks centred, then moves by -4..+4 dp; e.g. height 72, text size 44 and offset 0
            // give y of about 50.7.
            float y = height / 2f + paint.getTextSize() / 3 + (random.nextInt(9) - 4) * density;
            // save/restore keeps each rotation, -15..+15 degrees about the glyph's baseline
            // centre, from adding up across later characters and the noise.
            canvas.save();
            canvas.rotate(random.nextInt(31) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }

        // 干扰线和干扰点
        paint.setStrokeWidth(density);
        // Noise is drawn after the text so it crosses the characters.
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor(200));
            canvas.drawLine(random.nextInt(width), random.nextInt(height),
                    random.nextInt(width), random.nextInt(height), paint);
        }
        for (int i = 0; i < POINT_COUNT; i++) {
            paint.setColor(randomColor(220));
            canvas.drawCircle(random.nextInt(width), random.nextInt(height), density, paint);
        }
        return bitmap;
    }

    /**
     * 最近一次生成的验证码
     */
    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder(CODE_LENGTH);
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return sb.toString();
    }

    /** 颜色各分量不超过max，保证在浅色背景上看得清 */
    private int randomColor(int max) {
        // nextInt(max) gives 0..max-1 per channel, so the 160 used for text keeps it darker on
        // average than the noise drawn with 200 and 220.
        return Color.rgb(random.nextInt(max), random.nextInt(max), random.nextInt(max));
    }
}
