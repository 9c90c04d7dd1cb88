// Stand-in for the maker's unserved stark framework class stark.common.basic.view.WaveProgressView: a
// round gauge filled by a moving wave up to the progress set (half until one is set).
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveProgressView extends View {
    private float progress = 0.5f;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final Path circle = new Path();
    private float phase;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.rgb(0x4F, 0xC3, 0xF7));
        ringPaint.setColor(Color.rgb(0x02, 0x88, 0xD1));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Fills the gauge to progress percent (0 to 100). */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress)) / 100f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        if (r <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        float level = cy + r - 2 * r * progress;
        float amp = r / 10f;
        wave.reset();
        wave.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2) {
            double angle = (x - (cx - r)) / (2 * r) * 2 * Math.PI + phase;
            wave.lineTo(x, level + (float) (amp * Math.sin(angle)));
        }
        wave.lineTo(cx + r, cy + r);
        wave.close();
        int save = canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        canvas.restoreToCount(save);
        canvas.drawCircle(cx, cy, r - ringPaint.getStrokeWidth() / 2f, ringPaint);
        if (isShown()) {
            phase += 0.15f;
            postInvalidateOnAnimation();
        }
    }
}
