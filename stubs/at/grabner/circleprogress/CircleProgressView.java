// Stand-in for the Circle-Progress-View library (JitPack only, not served here): a plain View that
// draws its value as an arc against its maximum (android:max in the layout) and its text in the
// middle, with no animation.
package at.grabner.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float max;
    private float value;
    private String text = "";
    private AnimationStateChangedListener listener;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Takes the maximum from android:max, with a default of 100. The library reads its own
        // cpv_maxValue attribute instead, so a layout that sets only that attribute gets 100 here.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        max = a.getInt(0, 100);
        a.recycle();
        float stroke = 12 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.rgb(0x15, 0x65, 0xC0));
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(3 * stroke);
        label.setColor(Color.DKGRAY);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
        if (listener != null) listener.onAnimationStateChanged(AnimationState.IDLE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setOnAnimationStateChangedListener(AnimationStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ring);
        canvas.drawArc(bounds, -90, 360 * value / max, false, arc);
        canvas.drawText(text, getWidth() / 2f, (getHeight() - label.ascent() - label.descent()) / 2f, label);
    }
}
