// Stand-in for the maker's unserved stark framework class stark.common.basic.view.IndexBar: a vertical
// letter index. It draws the letters top to bottom in equal slots, highlights the touched one and
// reports each newly touched letter while the finger moves.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    private OnLetterChangeListener listener;
    private int touched = -1;

    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<>() : new ArrayList<>(letters);
        touched = -1;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = letters.size();
        if (n == 0) {
            return;
        }
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < n; i++) {
            paint.setColor(i == touched ? Color.rgb(0x21, 0x96, 0xF3) : Color.DKGRAY);
            paint.setFakeBoldText(i == touched);
            float y = getPaddingTop() + slot * i + slot / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(letters.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = letters.size();
        if (n == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = getHeight() - getPaddingTop() - getPaddingBottom();
                int index = h <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / h * n);
                index = Math.max(0, Math.min(n - 1, index));
                if (index != touched) {
                    touched = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(index, letters.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
