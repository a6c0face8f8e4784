package com.veldefen.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chart.data.ChartUtils;
import com.veldefen.NDChartAPI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * Stand-in for the chart SDK's chart view (the SDK is not served by any registry). It asks the
 * API's data feed for a snapshot of bars and a monitor of live updates of its instrument (and of
 * each overlay), keeps the bars it is given, and draws them as candles or a line of closes with a
 * toolbar, grid and title. Double tap switches candles/line, long press (or the toolbar's period
 * button) the time scale, a drag scrolls back in time; the toolbar's left end is the back button, its
 * right end the scroll-to-end button. The toolbar holds the buttons the app looks up by id: the title
 * with its arrow (titleHolder), symbol search (tb_search) and the more menu (tb_hamburger).
 */
public class NDChartView extends FrameLayout {

    /** Bars of one instrument, oldest first; times in epoch seconds. */
    static final class Bars {
        double[] t = new double[0], o = t, h = t, l = t, c = t, v = t;
        int n;

        synchronized void set(NDChartSnapshotResponse r) {
            t = r.getTimeStamps().clone();
            o = r.getOpens().clone();
            h = r.getHighs().clone();
            l = r.getLows().clone();
            c = r.getCloses().clone();
            v = r.getVolumes().clone();
            n = Math.min(t.length, Math.min(Math.min(o.length, h.length), Math.min(Math.min(l.length, c.length), v.length)));
        }

        /** A live price updates the newest bar, or opens a new bar once a full time scale has passed. */
        synchronized void update(NDChartMonitorUpdateResponse u, long timescale) {
            double price = u.getClose();
            if (Double.isNaN(price) || price == 0) {
                return;
            }
            if (n == 0 || u.getTimeStamp() >= t[n - 1] + timescale) {
                if (n == t.length) {
                    int size = Math.max(16, n * 2);
                    t = java.util.Arrays.copyOf(t, size);
                    o = java.util.Arrays.copyOf(o, size);
                    h = java.util.Arrays.copyOf(h, size);
                    l = java.util.Arrays.copyOf(l, size);
                    c = java.util.Arrays.copyOf(c, size);
                    v = java.util.Arrays.copyOf(v, size);
                }
                double start = n == 0 ? u.getTimeStamp() : t[n - 1] + timescale * Math.floor((u.getTimeStamp() - t[n - 1]) / timescale);
                t[n] = start;
                o[n] = h[n] = l[n] = c[n] = price;
                v[n] = Double.isNaN(u.getVolume()) ? 0 : u.getVolume();
                n++;
            } else {
                int i = n - 1;
                c[i] = price;
                h[i] = Math.max(h[i], price);
                l[i] = Math.min(l[i], price);
                if (!Double.isNaN(u.getVolume())) {
                    v[i] += u.getVolume();
                }
            }
        }
    }

    /** The feed requests of one instrument and the bars they bring. */
    final class Source implements NDChartSnapshotRequestCallback, NDChartMonitorRequestCallback {
        final NDChartInstrument instrument;
        final boolean main;
        final Bars bars = new Bars();
        volatile int snapshotId = -1;
        volatile int monitorId = -1;
        volatile boolean stopped;

        Source(NDChartInstrument instrument, boolean main) {
            this.instrument = instrument;
            this.main = main;
        }

        void start() {
            final long scale = timescale;
            api.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    NDChartDataFeedProtocol feed = api.getDataFeed();
                    int end = (int) (System.currentTimeMillis() / 1000);
                    snapshotId = feed.snapshotChart(instrument.getSymbol(), instrument.getProvider(), (int) scale,
                            settings.barCount, 0, end, instrument.getField(), Source.this);
                    if (snapshotId < 0) {
                        unavailableSnapshotChartRequest(snapshotId);
                    }
                    int id = feed.startMonitorChart(instrument.getSymbol(), instrument.getProvider(), (int) scale,
                            instrument.getField(), Source.this);
                    monitorId = id;
                    if (stopped && id >= 0) {
                        feed.stopMonitorChart(id);
                    }
                }
            });
        }

        void stop() {
            stopped = true;
            final int id = monitorId;
            if (id >= 0) {
                monitorId = -1;
                api.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        api.getDataFeed().stopMonitorChart(id);
                    }
                });
            }
        }

        @Override
        public void snapshotChartResponse(int requestId, NDChartSnapshotResponse response) {
            if (stopped || (snapshotId >= 0 && requestId != snapshotId)) {
                return;
            }
            bars.set(response);
            if (main) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!loaded) {
                            loaded = true;
                            listener.onSuccessfullyLoadingChart(NDChartView.this, controller);
                        } else {
                            listener.onMainInstrumentDataRebuild();
                        }
                    }
                });
            }
            postInvalidate();
        }

        @Override
        public void unavailableSnapshotChartRequest(int requestId) {
            if (main && !stopped) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailedLoadingChart(NDChartView.this);
                    }
                });
            }
        }

        @Override
        public void monitorChartFirstResponse(int requestId, NDChartMonitorFirstUpdateResponse response) {
            monitorChartResponse(requestId, response);
        }

        @Override
        public void monitorChartResponse(int requestId, NDChartMonitorUpdateResponse response) {
            if (stopped || (monitorId >= 0 && requestId != monitorId)) {
                return;
            }
            bars.update(response, timescale);
            postInvalidate();
        }

        @Override
        public void unavailableMonitorChartRequest(int requestId) {
            monitorId = -1;
        }
    }

    private final NDChartAPI api;
    private final NDChartInstrument instrument;
    private final NDChartSettings settings;
    private final NDChartTradingListener listener;
    private final NDChartController controller = new NDChartController(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<NDChartInstrument, Source> overlays = new LinkedHashMap<NDChartInstrument, Source>();
    private final GestureDetector gestures;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Source source;
    private long timescale;
    private volatile boolean loaded;
    private int toolbarLocation = NDChartToolbarLocation.TOP;
    private boolean toolbarShown = true;
    private float overscrollRight;
    private final Rect chartPadding = new Rect();
    private final Rect chartMargins = new Rect();
    private int titleFlags = NDChartTitleVisibility.MAIN_CHART_TITLE;
    private boolean horizontalScrollButton;
    private boolean verticalFitButton;
    private boolean addSlForOrder;
    private boolean addTpForOrder;
    private int roundVolumeType = ChartRoundValueType.ROUND_NONE;
    private int scrollBars;
    private final LinearLayout toolbar;
    private final TextView period;

    public NDChartView(Context context, NDChartAPI api, NDChartInstrument instrument, NDChartSettings settings,
            NDChartTradingListener listener) {
        super(context);
        this.api = api;
        this.instrument = instrument;
        this.settings = settings;
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
        this.timescale = supportedTimescale(settings.timescale);
        this.source = new Source(instrument, true);
        setWillNotDraw(false);
        toolbar = new LinearLayout(context);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbarButton(com.veldefen.android.chart.R.id.titleHolder, instrument.getName() + " \u25BE").setLayoutParams(
                new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        period = toolbarButton(View.NO_ID, timescaleLabel());
        period.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTimescale(nextTimescale());
            }
        });
        toolbarButton(com.veldefen.android.chart.R.id.tb_search, "Sembol");
        toolbarButton(com.veldefen.android.chart.R.id.tb_hamburger, "\u22EE");
        addView(toolbar);
        placeToolbar();
        this.gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                NDChartType from = NDChartView.this.settings.chartType;
                NDChartType to = from == NDChartType.CANDLE ? NDChartType.LINE : NDChartType.CANDLE;
                if (NDChartView.this.listener.canChangeChartType(NDChartView.this, from, to)) {
                    NDChartView.this.settings.chartType = to;
                    invalidate();
                }
                NDChartView.this.listener.onDoubleTap(NDChartView.this);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                changeTimescale(nextTimescale());
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF bar = toolbarRect();
                if (bar != null && bar.contains(e.getX(), e.getY())) {
                    if (e.getX() < bar.left + bar.height()) {
                        NDChartView.this.listener.chartBackButtonClicked();
                    } else if (horizontalScrollButton && e.getX() > bar.right - bar.height()) {
                        scrollBars = 0;
                        invalidate();
                    }
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                int step = Math.round(dx / barWidth());
                if (step != 0) {
                    scrollBars = Math.max(0, Math.min(scrollBars - step, Math.max(0, source.bars.n - 2)));
                    invalidate();
                }
                return true;
            }
        });
    }

    private TextView toolbarButton(int id, String text) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setTextColor(api.getTheme().getActionBarTextColor());
        button.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        toolbar.addView(button);
        return button;
    }

    /** The toolbar's buttons over the drawn bar, clear of its back and scroll-to-end ends. */
    private void placeToolbar() {
        float height = 40 * density;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) height,
                toolbarLocation == NDChartToolbarLocation.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
        params.setMargins(chartMargins.left + (int) height, chartMargins.top, chartMargins.right + (horizontalScrollButton ? (int) height : 0), chartMargins.bottom);
        toolbar.setLayoutParams(params);
        toolbar.setVisibility(toolbarShown ? VISIBLE : GONE);
    }

    NDChartSettings getSettings() {
        settings.timescale = timescale;
        return settings;
    }

    void setRoundVolumeType(int roundVolumeType) {
        this.roundVolumeType = roundVolumeType;
        postInvalidate();
    }

    void addOverlay(NDChartInstrument overlay) {
        Source added;
        synchronized (overlays) {
            if (overlays.containsKey(overlay)) {
                return;
            }
            added = new Source(overlay, false);
            overlays.put(overlay, added);
        }
        if (isAttachedToWindow()) {
            added.start();
        }
    }

    void removeOverlay(NDChartInstrument overlay) {
        Source removed;
        synchronized (overlays) {
            removed = overlays.remove(overlay);
        }
        if (removed != null) {
            removed.stop();
            postInvalidate();
        }
    }

    void removeAllOverlays() {
        List<Source> removed;
        synchronized (overlays) {
            removed = new ArrayList<Source>(overlays.values());
            overlays.clear();
        }
        for (Source each : removed) {
            each.stop();
        }
        postInvalidate();
    }

    private List<Source> overlaySources() {
        synchronized (overlays) {
            return new ArrayList<Source>(overlays.values());
        }
    }

    private long supportedTimescale(long wanted) {
        long[] available = api.getDataFeed().getAvailableTimescales();
        for (long each : available) {
            if (each == wanted) {
                return wanted;
            }
        }
        return available.length > 0 ? available[0] : wanted;
    }

    private long nextTimescale() {
        long[] available = api.getDataFeed().getAvailableTimescales();
        for (int i = 0; i < available.length; i++) {
            if (available[i] == timescale) {
                return available[(i + 1) % available.length];
            }
        }
        return timescale;
    }

    /** Reloads every instrument at the new time scale when the listener allows it. */
    private void changeTimescale(long to) {
        if (to == timescale || !listener.canChangeTimeScale(this, timescale, to)) {
            return;
        }
        source.stop();
        for (Source each : overlaySources()) {
            each.stop();
        }
        timescale = to;
        period.setText(timescaleLabel());
        scrollBars = 0;
        source = new Source(instrument, true);
        List<NDChartInstrument> kept;
        synchronized (overlays) {
            kept = new ArrayList<NDChartInstrument>(overlays.keySet());
            overlays.clear();
        }
        if (isAttachedToWindow()) {
            source.start();
        }
        for (NDChartInstrument each : kept) {
            addOverlay(each);
        }
        invalidate();
    }

    private void onMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        source = new Source(instrument, true);
        source.start();
        List<NDChartInstrument> kept;
        synchronized (overlays) {
            kept = new ArrayList<NDChartInstrument>(overlays.keySet());
            overlays.clear();
        }
        for (NDChartInstrument each : kept) {
            addOverlay(each);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        source.stop();
        for (Source each : overlaySources()) {
            each.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void showToolbar() {
        toolbarShown = true;
        placeToolbar();
        invalidate();
    }

    public void hideToolbar() {
        toolbarShown = false;
        placeToolbar();
        invalidate();
    }

    public void setToolbarPosition(NDChartToolbarLocation location) {
        toolbarLocation = location.getToolbarLocation();
        placeToolbar();
        invalidate();
    }

    public void setChartOverscrollRight(float overscrollRight) {
        this.overscrollRight = overscrollRight;
        invalidate();
    }

    public void setChartPadding(Rect padding) {
        chartPadding.set(padding);
        invalidate();
    }

    public void setChartMargins(Rect margins) {
        chartMargins.set(margins);
        placeToolbar();
        invalidate();
    }

    /** Sets the given NDChartTitleVisibility flags visible or hidden. */
    public void setChartTitleVisibility(int flags, boolean visible) {
        titleFlags = visible ? titleFlags | flags : titleFlags & ~flags;
        invalidate();
    }

    public void setHorizontalScrollButtonVisibility(boolean visible) {
        horizontalScrollButton = visible;
        placeToolbar();
        invalidate();
    }

    /** The price axis is always fitted to the visible bars; the flag records the button's visibility. */
    public void setVerticalFitButtonVisibility(boolean visible) {
        verticalFitButton = visible;
    }

    /** Orders are not drawn by the stand-in; the flags are kept for the settings. */
    public void showAddSlForOrder(boolean show) {
        addSlForOrder = show;
    }

    public void showAddTpForOrder(boolean show) {
        addTpForOrder = show;
    }

    public void showGridLines(boolean show) {
        settings.gridLines = show;
        invalidate();
    }

    private RectF toolbarRect() {
        if (!toolbarShown) {
            return null;
        }
        float height = 40 * density;
        float top = toolbarLocation == NDChartToolbarLocation.BOTTOM ? getHeight() - chartMargins.bottom - height : chartMargins.top;
        return new RectF(chartMargins.left, top, getWidth() - chartMargins.right, top + height);
    }

    private RectF plotRect() {
        RectF plot = new RectF(chartMargins.left + chartPadding.left, chartMargins.top + chartPadding.top,
                getWidth() - chartMargins.right - chartPadding.right - overscrollRight,
                getHeight() - chartMargins.bottom - chartPadding.bottom);
        RectF bar = toolbarRect();
        if (bar != null) {
            if (toolbarLocation == NDChartToolbarLocation.BOTTOM) {
                plot.bottom = bar.top - chartPadding.bottom;
            } else {
                plot.top = bar.bottom + chartPadding.top;
            }
        }
        return plot;
    }

    private float barWidth() {
        return 8 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        NDChartTheme theme = api.getTheme();
        canvas.drawColor(theme.backgroundColor);
        RectF plot = plotRect();
        paint.setTextSize(12 * density);
        if (plot.width() > 0 && plot.height() > 0) {
            drawBars(canvas, theme, plot);
        }
        RectF bar = toolbarRect();
        if (bar != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(theme.getActionBarColor());
            canvas.drawRect(bar, paint);
            paint.setColor(theme.getActionBarTextColor());
            float y = bar.centerY() + paint.getTextSize() / 3;
            canvas.drawText("<", bar.left + bar.height() / 3, y, paint);
            if (horizontalScrollButton) {
                canvas.drawText(">>", bar.right - bar.height() * 2 / 3, y, paint);
            }
        }
    }

    private void drawBars(Canvas canvas, NDChartTheme theme, RectF plot) {
        Bars bars = source.bars;
        synchronized (bars) {
            int count = Math.min(bars.n - scrollBars, Math.max(1, (int) (plot.width() / barWidth())));
            if (count <= 0) {
                return;
            }
            int first = bars.n - scrollBars - count;
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (int i = first; i < first + count; i++) {
                min = Math.min(min, bars.l[i]);
                max = Math.max(max, bars.h[i]);
            }
            if (max <= min) {
                max = min + 1;
            }
            float w = plot.width() / count;
            if (settings.gridLines) {
                paint.setColor(theme.gridColor);
                paint.setStrokeWidth(1);
                for (int g = 0; g <= 4; g++) {
                    float y = plot.top + plot.height() * g / 4;
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                }
            }
            paint.setStrokeWidth(Math.max(1, density));
            float prevX = 0;
            float prevY = 0;
            for (int k = 0; k < count; k++) {
                int i = first + k;
                float x = plot.left + w * k + w / 2;
                if (settings.chartType == NDChartType.LINE) {
                    float y = y(bars.c[i], min, max, plot);
                    paint.setColor(theme.upColor);
                    if (k > 0) {
                        canvas.drawLine(prevX, prevY, x, y, paint);
                    }
                    prevX = x;
                    prevY = y;
                } else {
                    paint.setColor(bars.c[i] >= bars.o[i] ? theme.upColor : theme.downColor);
                    canvas.drawLine(x, y(bars.h[i], min, max, plot), x, y(bars.l[i], min, max, plot), paint);
                    float top = y(Math.max(bars.o[i], bars.c[i]), min, max, plot);
                    float bottom = y(Math.min(bars.o[i], bars.c[i]), min, max, plot);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x - w * 0.35f, top, x + w * 0.35f, Math.max(bottom, top + 1), paint);
                }
            }
            drawOverlays(canvas, theme, plot, count);
            paint.setColor(theme.textColor);
            float line = paint.getTextSize() * 1.3f;
            float textY = plot.top + line;
            if ((titleFlags & NDChartTitleVisibility.MAIN_CHART_TITLE) != 0) {
                int last = first + count - 1;
                String title = instrument.getSymbol() + "  " + price(bars.c[last]) + "  V "
                        + ChartUtils.formatAbbreviated(bars.v[last], roundVolumeType, true);
                canvas.drawText(title, plot.left, textY, paint);
                textY += line;
            }
            if ((titleFlags & NDChartTitleVisibility.SECONDARY_CHART_TITLE) != 0) {
                for (Source each : overlaySources()) {
                    canvas.drawText(each.instrument.getSymbol(), plot.left, textY, paint);
                    textY += line;
                }
            }
        }
    }

    /** Each overlay's closes, scaled to its own range over the same number of newest bars. */
    private void drawOverlays(Canvas canvas, NDChartTheme theme, RectF plot, int count) {
        paint.setColor(theme.textColor);
        for (Source each : overlaySources()) {
            Bars bars = each.bars;
            synchronized (bars) {
                int n = Math.min(count, bars.n);
                if (n < 2) {
                    continue;
                }
                double min = Double.MAX_VALUE;
                double max = -Double.MAX_VALUE;
                for (int i = bars.n - n; i < bars.n; i++) {
                    min = Math.min(min, bars.c[i]);
                    max = Math.max(max, bars.c[i]);
                }
                if (max <= min) {
                    max = min + 1;
                }
                float w = plot.width() / count;
                for (int k = 1; k < n; k++) {
                    int i = bars.n - n + k;
                    float x0 = plot.right - w * (n - k) - w / 2;
                    canvas.drawLine(x0, y(bars.c[i - 1], min, max, plot), x0 + w, y(bars.c[i], min, max, plot), paint);
                }
            }
        }
    }

    private static float y(double value, double min, double max, RectF plot) {
        return (float) (plot.bottom - (value - min) / (max - min) * plot.height());
    }

    private String price(double value) {
        return String.format(Locale.getDefault(), "%." + Math.max(0, instrument.priceDecimals) + "f", value);
    }

    private String timescaleLabel() {
        if (timescale % 86400 == 0) {
            return (timescale / 86400) + "D";
        } else if (timescale % 3600 == 0) {
            return (timescale / 3600) + "H";
        }
        return (timescale / 60) + "m";
    }
}
