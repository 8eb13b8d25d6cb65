// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart): the library is not
// served by any Maven repository reachable here. Written from the app's callers. The view keeps
// its LineData and draws it: grid, axis labels from the axes' ValueFormatters, each data set as a
// line with its value labels, the highlighted point, the legend and the description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

/** A chart of lines. */
public class LineChart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int GRID_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);
    private static final int AXIS_COLOR = Color.GRAY;
    private static final int TEXT_COLOR = Color.DKGRAY;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private Highlight[] highlighted;
    /**
     * These flags are only stored: this stub has no touch handling, so taps, drags, pinches and
     * double taps neither highlight nor zoom. MPAndroidChart's chart acts on touches according to
     * these settings.
     */
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean pinchZoomEnabled;
    private boolean doubleTapToZoomEnabled = true;

    // Where the data is drawn, set at each draw.
    private float contentLeft;
    private float contentTop;
    private float contentRight;
    private float contentBottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public LineData getData() {
        return data;
    }

    /** Shows new data; any highlight of the old data is dropped. */
    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Marks the entry of the highlight's data set closest to its x; null, or a data set that does
     * not exist or is empty, clears the mark.
     */
    public void highlightValue(Highlight highlight) {
        if (highlight == null || data == null || entryFor(highlight) == null) {
            highlighted = null;
        } else {
            highlighted = new Highlight[] {highlight};
        }
        invalidate();
    }

    /** The marked points, or null when none. */
    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    private Entry entryFor(Highlight highlight) {
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        Entry closest = null;
        for (Entry entry : set.getValues()) {
            if (closest == null
                    || Math.abs(entry.getX() - highlight.getX()) < Math.abs(closest.getX() - highlight.getX())) {
                closest = entry;
            }
        }
        return closest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());

        float padding = 8 * density;
        float gap = 4 * density;
        contentLeft = getPaddingLeft() + padding + labelWidth(axisLeft, density, gap);
        contentRight = getWidth() - getPaddingRight() - padding - labelWidth(axisRight, density, gap);
        contentTop = getPaddingTop() + padding;
        contentBottom = getHeight() - getPaddingBottom() - padding;
        if (legend.isEnabled()) contentBottom -= textHeight(legend.getTextSize(), density) + gap;
        if (xAxis.isEnabled()) {
            float xLabelHeight = textHeight(xAxis.getTextSize(), density) + gap;
            XAxis.XAxisPosition position = xAxis.getPosition();
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                contentTop += xLabelHeight;
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                contentBottom -= xLabelHeight;
            }
        }
        if (contentRight <= contentLeft || contentBottom <= contentTop) return;

        drawXAxis(canvas, density, gap);
        drawYAxis(canvas, axisLeft, true, density, gap);
        drawYAxis(canvas, axisRight, false, density, gap);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, density);
        }
        drawHighlights(canvas, density);
        drawLegend(canvas, density, padding);
        drawDescription(canvas, density, padding);
    }

    private float pixelX(float x) {
        float min = xAxis.getAxisMinimum();
        return contentLeft + (x - min) / (xAxis.getAxisMaximum() - min) * (contentRight - contentLeft);
    }

    /**
     * Every data set is placed on the left axis's range, and the right axis is only labelled.
     * MPAndroidChart instead maps each set through the axis that set depends on.
     */
    private float pixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        return contentBottom - (y - min) / (axisLeft.getAxisMaximum() - min) * (contentBottom - contentTop);
    }

    private float labelWidth(YAxis axis, float density, float gap) {
        if (!axis.isEnabled()) return 0f;
        textPaint.setTextSize(axis.getTextSize() * density);
        float width = 0f;
        for (float value : axis.labelValues()) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return width + gap;
    }

    private float textHeight(float textSizeDp, float density) {
        textPaint.setTextSize(textSizeDp * density);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private void drawXAxis(Canvas canvas, float density, float gap) {
        if (!xAxis.isEnabled()) return;
        XAxis.XAxisPosition position = xAxis.getPosition();
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(xAxis.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (float value : xAxis.labelValues()) {
            float x = pixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) drawLine(canvas, x, contentTop, x, contentBottom, GRID_COLOR, density);
            String label = xAxis.getValueFormatter().getAxisLabel(value, xAxis);
            if (top) canvas.drawText(label, x, contentTop - gap - textPaint.descent(), textPaint);
            if (bottom) canvas.drawText(label, x, contentBottom + gap - textPaint.ascent(), textPaint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            if (top) drawLine(canvas, contentLeft, contentTop, contentRight, contentTop, AXIS_COLOR, density);
            if (bottom) drawLine(canvas, contentLeft, contentBottom, contentRight, contentBottom, AXIS_COLOR, density);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, float density, float gap) {
        if (!axis.isEnabled()) return;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(axis.getTextSize() * density);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float min = axis.getAxisMinimum();
        float range = axis.getAxisMaximum() - min;
        for (float value : axis.labelValues()) {
            float y = contentBottom - (value - min) / range * (contentBottom - contentTop);
            if (axis.isDrawGridLinesEnabled()) drawLine(canvas, contentLeft, y, contentRight, y, GRID_COLOR, density);
            String label = axis.getValueFormatter().getAxisLabel(value, axis);
            float textY = y - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(label, left ? contentLeft - gap : contentRight + gap, textY, textPaint);
        }
        if (axis.isDrawZeroLineEnabled() && min <= 0 && 0 <= axis.getAxisMaximum()) {
            float y = contentBottom + min / range * (contentBottom - contentTop);
            drawLine(canvas, contentLeft, y, contentRight, y, AXIS_COLOR, density);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? contentLeft : contentRight;
            drawLine(canvas, x, contentTop, x, contentBottom, AXIS_COLOR, density);
        }
    }

    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, linePaint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float density) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) return;
        canvas.save();
        canvas.clipRect(contentLeft, contentTop, contentRight, contentBottom);
        Path path = new Path();
        float previousX = 0f;
        float previousY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, previousY);
                path.lineTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(x, y);
            } else {
                // Both bezier modes: a curve that leaves and meets each point level.
                float middleX = (previousX + x) / 2f;
                // For CUBIC_BEZIER this stub still draws the horizontal curve and ignores the
                // cubic intensity and neighbouring points that MPAndroidChart uses; only
                // HORIZONTAL_BEZIER matches the library.
                path.cubicTo(middleX, previousY, middleX, y, x, y);
            }
            previousX = x;
            previousY = y;
        }
        if (entries.size() > 1) {
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
        }
        if (set.isDrawCirclesEnabled()) {
            fillPaint.setColor(set.getColor());
            for (Entry entry : entries) {
                // The radius is fixed at 4dp here, whereas MPAndroidChart takes the circle radius
                // set on the data set.
                canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), 4 * density, fillPaint);
            }
        }
        canvas.restore();
        // Values are drawn whenever the text size is positive. MPAndroidChart instead checks the
        // set's draw-values flag and the chart's maximum visible count.
        if (set.getValueTextSize() > 0) {
            textPaint.setColor(TEXT_COLOR);
            textPaint.setTextSize(set.getValueTextSize() * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry entry : entries) {
                float x = pixelX(entry.getX());
                if (x < contentLeft || x > contentRight) continue;
                canvas.drawText(set.getValueFormatter().getPointLabel(entry), x,
                        pixelY(entry.getY()) - 6 * density, textPaint);
            }
        }
    }

    private void drawHighlights(Canvas canvas, float density) {
        if (highlighted == null) return;
        for (Highlight highlight : highlighted) {
            LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            Entry entry = entryFor(highlight);
            if (set == null || entry == null) continue;
            float x = pixelX(entry.getX());
            float y = pixelY(entry.getY());
            float width = set.getHighlightLineWidth() * density;
            // The vertical line is always drawn here, whereas MPAndroidChart draws it only when
            // the set's vertical highlight indicator is enabled.
            drawLine(canvas, x, contentTop, x, contentBottom, set.getHighLightColor(), width);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                drawLine(canvas, contentLeft, y, contentRight, y, set.getHighLightColor(), width);
            }
        }
    }

    private void drawLegend(Canvas canvas, float density, float padding) {
        if (!legend.isEnabled()) return;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float baseline = getHeight() - getPaddingBottom() - padding - textPaint.descent();
        float box = textPaint.getTextSize() * 0.8f;
        float x = getPaddingLeft() + padding;
        for (LineDataSet set : data.getDataSets()) {
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, fillPaint);
            x += box + 4 * density;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 12 * density;
        }
    }

    private void drawDescription(Canvas canvas, float density, float padding) {
        if (!description.isEnabled() || description.getText() == null) return;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(description.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - padding,
                getHeight() - getPaddingBottom() - padding - textPaint.descent(), textPaint);
    }
}
