/*
 * Shows a stock price chart with two panels that scroll and zoom together. The upper panel holds
 * candles and moving-average lines, and the lower panel holds volume or one indicator (MACD, KDJ,
 * BOLL or RSI), chosen by chartType. setDataToChart fills the candle chart first and then the
 * lower chart through setBarData, because resetOffset reads the candle chart's x range. Every
 * gesture on either chart goes through syncCharts, which copies the touched chart's touch matrix
 * onto both. A selection on one chart highlights the same x on the other and rewrites the two text
 * lines, and handler message 1 clears it 3 seconds after the gesture ends. initChart must run
 * before setDataToChart, because axisLeftBar is assigned only there.
 */
package views.chart;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.UserSession;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.VolFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnChartCustomGestureListener;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.utils.CommonUtil;
import com.github.mikephil.charting.utils.FontCache;
import com.github.mikephil.charting.utils.NumberUtils;
import com.link_wh.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import manager.KLineDataManage;

import com.github.mikephil.charting.stockChart.enums.TimeType;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;


/**
 * 行情界面
 */

public class KLineView extends BaseView implements OnChartGestureListener, SkinCompatSupportable {


    /* 是否可加载数据 */
    private boolean canLoad;
    /* 记录第一个值 */
    private float mStartX;
    /**
     * Together with mStartX, this holds the ACTION_DOWN position from onInterceptTouchEvent. Later
     * moves are measured against it to compare horizontal and vertical travel.
     */
    private float mStartY;
    /* 震动反馈index */
    private int mFeedbackIndex = -1;
    /* 图表 */
    private final View hpView;
    /**
     * tv shows the moving-average values and scrolls horizontally. tv2 shows the values for
     * whatever the lower chart currently draws.
     */
    private final TextView tv, tv2;
    /**
     * The upper panel, holding candles plus moving-average lines.
     */
    private final CandleCombinedChart candleChart;
    /**
     * The lower panel, rebuilt by the set*ToChart methods each time chartType or the data changes.
     */
    private final MyCombinedChart barChart;
    /**
     * Created lazily in setMarkerView and reused across later data loads.
     */
    private BarBottomMarkerView bottomMarkerView;
    /**
     * setDataToChart toggles these: empty shows while there is no candle data, and chartLayout
     * holds both charts.
     */
    private final LinearLayout chartLayout, empty;
    /* 单指双击 */
    private long cancelTime;
    /* 是否为首次加载数据 */
    private boolean isFirst = true;
    /* 处理三秒后交易线隐藏逻辑 */
    private final Handler mHandler;

    private final Context mContext;

    /**
     * May be null when the font can't be loaded, so every use below checks it first.
     */
    private final Typeface defaultTypeFace;

    /**
     * 当前Bar图表类型
     **/
    protected int chartType =UserSession.getDetailKlineStyle();
    /**
     * 最大展示多少个k线数据（默认70个）
     **/
    private float maxShowCount = 70f;
    /**
     * Replaced only by setDataToChart, and only when the items are non-empty. updateText,
     * cancelHighLight and the selection listeners read it without a null check.
     */
    private KLineDataManage kLineData;

    /**
     * The lower chart's left axis, assigned in initChart. Each set*ToChart method gives it its own
     * formatter and clears its bounds.
     */
    private YAxis axisLeftBar;
    private boolean isDown;
    /**
     * True when the current selection is on the newest item. A selection there is not
     * auto-cancelled and still follows live updates.
     */
    private boolean isLatest;
    private boolean isLoadMore;
    /**
     * True while a highlight is shown. It also makes onInterceptTouchEvent keep the parent from
     * taking the touch.
     */
    private boolean isSelect;

    /**
     * Built lazily on the first syncCharts call.
     */
    private CombinedChart[] charts;
    private OnMoveCallBack onMoveCallBack;
    private OnChartCustomGestureListener onChartCustomGestureListener;


    /**
     * Builds the HTML for the moving-average line at item index. count is the number of MA line
     * data sets: 6 shows MA5 through MA120, and each smaller count drops the longest periods, so 3
     * gives MA5, MA10 and MA20. Any other count, including 0, 1 or more than 6, shows only MA5.
     * index must be a valid item index, which updateText checks before calling.
     */
    private String maStrings(int count, int index) {
        if (count == 6) {
            return "<font color = '#5198FA'>MA5:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa5(), 3) + "&ensp;</font>" +
                    "<font color = '#E9967A'>MA10:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa10(), 3) + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>MA20:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa20(), 3) + "&ensp;</font>" +
                    "<font color = '#a0beb3'>MA30:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa30(), 3) + "&ensp;</font>" +
                    "<font color = '#03b37c'>MA60:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa60(), 3) + "&ensp;</font>" +
                    "<font color = '#dA533B'>MA120:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa120(), 3) + "&ensp;</font>";
        } else if (count == 5) {
            return "<font  color = '#5198FA'>MA5:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa5(), 3) + "&ensp;</font>" +
                    "<font color = '#E9967A'>MA10:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa10(), 3) + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>MA20:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa20(), 3) + "&ensp;</font>" +
                    "<font color = '#a0beb3'>MA30:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa30(), 3) + "&ensp;</font>" +
                    "<font color = '#03b37c'>MA60:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa60(), 3) + "&ensp;</font>";
        } else if (count == 4) {
            return "<font  color = '#5198FA'>MA5:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa5(), 3) + "&ensp;</font>" +
                    "<font color = '#E9967A'>MA10:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa10(), 3) + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>MA20:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa20(), 3) + "&ensp;</font>" +
                    "<font color = '#a0beb3'>MA30:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa30(), 3) + "&ensp;</font>";
        } else if (count == 3) {
            return "<font  color = '#5198FA'>MA5:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa5(), 3) + "&ensp;</font>" +
                    "<font color = '#E9967A'>MA10:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa10(), 3) + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>MA20:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa20(), 3) + "&ensp;</font>";
        } else if (count == 2) {
            return "<font  color = '#5198FA'>MA5:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa5(), 3) + "&ensp;</font>" +
                    "<font color = '#E9967A'>MA10:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa10(), 3) + "&ensp;</font>";
        } else {
            return "<font  color = '#5198FA'>MA5:" + NumberUtils.keepPrecision(kLineData.getItems().get(index).getMa5(), 3) + "&ensp;</font>";
        }
    }

    /**
     * Builds the HTML for the lower chart's legend at index. The cases match setBarData: 5 RSI, 4
     * BOLL, 3 KDJ, 2 MACD, and anything else volume. An indicator list shorter than index + 1
     * shows "--" in place of a value, so a partly computed series can't throw.
     */
    private String barStrings(int chartType, int index) {
        if (chartType == 5) {
            return "<font color = '#5198FA'>RSI6:" + (kLineData.getRsi6List().size() > index ? NumberUtils.keepPrecision(kLineData.getRsi6List().get(index).getY(), 2) : "--") + "&ensp;</font>" +
                    "<font color = '#E9967A'>RSI12:" + (kLineData.getRsi12List().size() > index ? NumberUtils.keepPrecision(kLineData.getRsi12List().get(index).getY(), 2) : "--") + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>RSI24:" + (kLineData.getRsi24List().size() > index ? NumberUtils.keepPrecision(kLineData.getRsi24List().get(index).getY(), 2) : "--") + "&ensp;</font>";
        } else if (chartType == 4) {
            return "<font color = '#AFB0B2'>BOLL(20,2) </font><font color = '#5198FA'>MID:" + (kLineData.getBollMid().size() > index ? NumberUtils.keepPrecision(kLineData.getBollMid().get(index).getY(), 3) : "--") + "&ensp;</font>" +
                    "<font  color = '#E9967A'>UPPER:" + (kLineData.getBollUpper().size() > index ? NumberUtils.keepPrecision(kLineData.getBollUpper().get(index).getY(), 3) : "--") + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>LOWER:" + (kLineData.getBollLower().size() > index ? NumberUtils.keepPrecision(kLineData.getBollLower().get(index).getY(), 3) : "--") + "&ensp;</font>";
        } else if (chartType == 3) {
            return "<font color = '#AFB0B2'>KDJ(9,3,3) </font><font  color = '#5198FA'>K:" + (kLineData.getKdjK().size() > index ? NumberUtils.keepPrecision(kLineData.getKdjK().get(index).getY(), 3) : "--") + "&ensp;</font>" +
                    "<font color = '#E9967A'>D:" + (kLineData.getKdjD().size() > index ? NumberUtils.keepPrecision(kLineData.getKdjD().get(index).getY(), 3) : "--") + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>J:" + (kLineData.getKdjJ().size() > index ? NumberUtils.keepPrecision(kLineData.getKdjJ().get(index).getY(), 3) : "--") + "&ensp;</font>";
        } else if (chartType == 2) {
            return "<font color = '#AFB0B2'>MACD(12,26,9) </font><font  color = '#5198FA'>DIFF:" + (kLineData.getMacdDiff().size() > index ? NumberUtils.keepPrecision(kLineData.getMacdDiff().get(index).getY(), 3) : "--") + "&ensp;</font>" +
                    "<font color = '#E9967A'>DEA:" + (kLineData.getMacdDea().size() > index ? NumberUtils.keepPrecision(kLineData.getMacdDea().get(index).getY(), 3) : "--") + "&ensp;</font>" +
                    "<font color = '#8d4bbb'>MACD:" + (kLineData.getMacdBar().size() > index ? NumberUtils.keepPrecision(kLineData.getMacdBar().get(index).getY(), 3) : "--") + "&ensp;</font>";
        } else {
            // For the SSE and SZSE markets the volume is divided by 100 and floored before
            // formatting, so 12345 becomes 123. Other markets pass the raw volume.
            return "<font color = '#afb0b2'>" + getResources().getString(R.string.vol_name) + NumberUtils.formatVol(mContext, kLineData.getMarket(), ("SSE".equals(kLineData.getMarket()) || "SZSE".equals(kLineData.getMarket())) ? Math.floor(kLineData.getItems().get(index).getVolume() / 100.0) : kLineData.getItems().get(index).getVolume()) + "&ensp;</font>";
        }
    }

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Uses the creating thread's looper when it has one and the main looper otherwise. Message
        // 1 is the delayed highlight cancel posted by onChartGestureEnd.
        mHandler = new Handler(Objects.requireNonNull(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    cancelHighLight();
                }
            }
        };
        mContext = context;
        // The layout is inflated into this view, so the findViewById calls below search its
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.view_chart_kline, this);
        tv = (TextView) findViewById(R.id.tv);
        tv2 = (TextView) findViewById(R.id.tv2);
        candleChart = (CandleCombinedChart) findViewById(R.id.candleChart);
        barChart = (MyCombinedChart) findViewById(R.id.bar_chart);
        hpView = findViewById(R.id.hp_view);
        chartLayout = (LinearLayout) findViewById(R.id.chart_layout);
        empty = (LinearLayout) findViewById(R.id.empty);
        defaultTypeFace = FontCache.getTypeface(context, "fonts/D-DIN.otf");
        if (defaultTypeFace != null) {
            tv.setTypeface(defaultTypeFace);
            tv2.setTypeface(defaultTypeFace);
        }
    }


    public void setDataToChart(KLineDataManage data) {
        // A null argument leaves the view and kLineData unchanged. applySkin relies on this before
        // any data has arrived.
        if (data == null) {
            return;
        }
        // Empty items keep any chart already drawn. The empty placeholder appears only when the
        // candle chart has no data sets yet. Note that kLineData is not replaced in this case.
        if (data.getItems() == null || data.getItems().size() == 0) {
            if (candleChart.getData() == null || candleChart.getData().getDataSets() == null || candleChart.getData().getDataSets().size() == 0) {
                empty.setVisibility(VISIBLE);
                chartLayout.setVisibility(INVISIBLE);
            }
            return;
        }
        // The non-empty data replaces kLineData only past the empty check, so indexes into its
        // items are valid from here on.
        this.kLineData = data;
        // axisLeftBar is null until initChart has run, so this call needs initChart first.
        axisLeftBar.setValueFormatter(new VolFormatter(mContext, data.getMarket()));
        setPrecision(data.getPrecision());
        // Candles and moving-average lines share one CombinedData, so they scale and scroll as one
        // chart.
        CombinedData combinedData = new CombinedData();
        // 蜡烛图设置
        CandleDataSet candleDataSet = kLineData.getCandleDataSet();
        candleDataSet.setPrecision(precision);
        combinedData.setData(new CandleData(candleDataSet));
        // 均线图设置
        combinedData.setData(new LineData(kLineData.getMaLineData()));
        candleChart.setData(combinedData);
        // 柱形图设置
        setBarData();
        // 标注设置
        setMarkerView();
        // Runs once per view, on the first non-empty load. It installs the lower x formatter and
        // viewport offsets, then shows the charts 200 ms later with a bar animation. Later loads
        // leave the placeholder and chart visibility as they are.
        if (isFirst) {
            isFirst = false;
            barChart.getXAxis().setValueFormatter((value, axis) -> {
                // Maps an x value to a label index by subtracting the data offset and truncating.
                // With offset 0, x 12.6 gives label 12, and a result outside the label list gives
                // an empty label.
                int position = (int) (value - kLineData.getOffset());
                if (position >= 0 && position < kLineData.getDateLabels().size()) {
                    return kLineData.getDateLabels().get(position);
                } else {
                    return "";
                }
            });
            // Landscape uses a 1dp left offset and portrait 7dp. The other three sides match, so
            // both charts' plot areas line up.
            if (landscape) {
                candleChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
                barChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            } else {
                candleChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
                barChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            }
            candleChart.postDelayed(() -> {
                barChart.animateY(800);
                empty.setVisibility(GONE);
                chartLayout.setVisibility(VISIBLE);
            }, 200);
        }
        // Scaling x by 0 collapses the current zoom to the viewport's minimum, so each load
        // restarts from the zoomed-out state before the check below.
        candleChart.zoom(0, 1, 0, 0);
        barChart.zoom(0, 1, 0, 0);
        if (candleChart.getScaleX() == 1) {
            // The factor is labels / maxShowCount: 210 labels in portrait gives 210 / 70 = 3, so
            // about 70 candles fill the width.
            float s = calMaxScale(kLineData.getDateLabels().size());
            candleChart.getViewPortHandler().setMaximumScaleX(10);
            candleChart.zoom(s, 0, 0, 0);
            barChart.getViewPortHandler().setMaximumScaleX(10);
            barChart.zoom(s, 0, 0, 0);
        }

        candleChart.getXAxis().resetAxisMinimum();
        // Keeps at least maxShowCount slots on the axis. In portrait, 30 items (xMax 29) give
        // max(29.99, 70) = 70, so a short series stays candle-width and starts at the left.
        candleChart.getXAxis().setAxisMaximum(Math.max(combinedData.getXMax() + 0.99f, maxShowCount));
        candleChart.setAutoScaleMinMaxEnabled(true);
        barChart.setAutoScaleMinMaxEnabled(true);
        // Scrolls both charts so the newest item is in view.
        candleChart.moveViewToX(kLineData.getItems().size() - 1);
        barChart.moveViewToX(kLineData.getItems().size() - 1);
    }

    /**
     * K柱形图切换逻辑，计算K柱形图所有数据
     */
    private void setBarData() {
        // Any chartType outside 2 to 5 draws volume. updateLatestData then refreshes the legend
        // text for the new lower chart.
        if (barChart != null) {
            switch (chartType) {
                default:
                    setVolumeToChart();
                    break;
                case 2:
                    setMACDToChart();
                    break;
                case 3:
                    setKDJToChart();
                    break;
                case 4:
                    setBOLLToChart();
                    break;
                case 5:
                    setRSIToChart();
                    break;
            }
            updateLatestData();
        }
    }

    /**
     * K线和成交量的显示,及滑动监听
     */
    public void initChart(boolean isLandscape) {
        // maxShowCount (100 in landscape, 70 in portrait) feeds calMaxScale, resetOffset,
        // isCanMoveX and the axis maximum in setDataToChart.
        landscape = isLandscape;
        maxShowCount = landscape ? 100f : 70f;
        // k线成交量蜡烛图设置
        candleChart.setDrawBorders(true);
        candleChart.setBorderWidth(1, "px");
        candleChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        // Both charts get the same touch setup below: drag with deceleration, x-only scaling and
        // no double-tap zoom. This keeps the matrices that syncCharts copies compatible.
        candleChart.setDragEnabled(true);
        candleChart.setScaleXEnabled(true);
        candleChart.setScaleYEnabled(false);
        candleChart.setHardwareAccelerationEnabled(true);
        candleChart.getLegend().setEnabled(false);
        candleChart.setDragDecelerationEnabled(true);
        candleChart.setDragDecelerationFrictionCoef(0.6f);
        candleChart.setDoubleTapToZoomEnabled(false);
        candleChart.setNoDataText(getResources().getString(R.string.loading));
        // The chart library's setTextSize takes dp and converts it itself, so the pixel dimension
        // is turned back into dp to avoid double scaling.
        float textSize = utils.NumberUtils.pxToDp(mContext.getResources().getDimension(R.dimen.size_10dp));
        // x轴设置
        XAxis candleXAxis = candleChart.getXAxis();
        if (defaultTypeFace != null) {
            candleXAxis.setTypeface(defaultTypeFace);
        }
        candleXAxis.setDrawGridLines(true);
        candleXAxis.setDrawAxisLine(false);
        candleXAxis.setDrawLabels(true);
        // Forcing the count spaces exactly 5 (landscape) or 4 (portrait) date labels evenly.
        candleXAxis.setLabelCount(isLandscape ? 5 : 4, true);
        candleXAxis.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        candleXAxis.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        candleXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        candleXAxis.setGridLineWidth(1, "px");
        candleXAxis.setAvoidFirstLastClipping(true);
        candleXAxis.setDrawLimitLinesBehindData(true);
        candleXAxis.setTextSize(textSize);
        candleXAxis.setXOffset(2);
        candleXAxis.setYOffset(2);
        // y轴左边设置
        YAxis candleLeftAxis = candleChart.getAxisLeft();
        if (defaultTypeFace != null) {
            candleLeftAxis.setTypeface(defaultTypeFace);
            candleLeftAxis.setTextScale(1);
        }
        candleLeftAxis.setDrawGridLines(true);
        candleLeftAxis.setDrawAxisLine(false);
        candleLeftAxis.setDrawLabels(true);
        candleLeftAxis.setLabelCount(5, true);
        candleLeftAxis.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        candleLeftAxis.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        candleLeftAxis.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        candleLeftAxis.setGridLineWidth(1, "px");
        candleLeftAxis.setValueLineInside(true);
        candleLeftAxis.setDrawTopBottomGridLine(false);
        candleLeftAxis.setTextSize(textSize);
        candleLeftAxis.setXOffset(2);
        candleLeftAxis.setYOffset(2);
        candleLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Locale.ENGLISH fixes the decimal separator to a dot whatever the device locale. Prices
        // always show three decimals, for example 12.5 becomes "12.500".
        candleLeftAxis.setValueFormatter((value, axis) -> new DecimalFormat("#0.000", new DecimalFormatSymbols(Locale.ENGLISH)).format(value));
        // y轴右边设置
        YAxis candleRightAxis = candleChart.getAxisRight();
        if (defaultTypeFace != null) {
            candleRightAxis.setTypeface(defaultTypeFace);
            candleRightAxis.setTextScale(1);
        }
        candleRightAxis.setDrawLabels(false);
        candleRightAxis.setDrawGridLines(false);
        candleRightAxis.setDrawAxisLine(false);
        candleRightAxis.setTextSize(textSize);
        candleRightAxis.setXOffset(2);
        candleRightAxis.setYOffset(2);
        candleRightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        barChart.setDrawBorders(true);
        barChart.setBorderWidth(1, "px");
        barChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        barChart.setDragEnabled(true);
        barChart.setScaleXEnabled(true);
        barChart.setScaleYEnabled(false);
        barChart.setHardwareAccelerationEnabled(true);
        barChart.getLegend().setEnabled(false);
        barChart.setDragDecelerationEnabled(true);
        barChart.setDragDecelerationFrictionCoef(0.6f);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setNoDataText(getResources().getString(R.string.loading));
        // x轴设置
        XAxis barXAxis = barChart.getXAxis();
        if (defaultTypeFace != null) {
            barXAxis.setTypeface(defaultTypeFace);
        }
        barXAxis.setDrawGridLines(true);
        barXAxis.setDrawAxisLine(false);
        // The lower chart draws no date labels, so dates appear only once, under the candles.
        barXAxis.setDrawLabels(false);
        barXAxis.setLabelCount(isLandscape ? 5 : 4, true);
        barXAxis.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        barXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barXAxis.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        barXAxis.setGridLineWidth(1, "px");
        barXAxis.setDrawGridLines(false);
        barXAxis.setAvoidFirstLastClipping(true);
        barXAxis.setDrawLimitLinesBehindData(true);
        barXAxis.setTextSize(textSize);
        barXAxis.setXOffset(2);
        barXAxis.setYOffset(2);
        // y轴左侧设置
        axisLeftBar = barChart.getAxisLeft();
        if (defaultTypeFace != null) {
            axisLeftBar.setTypeface(defaultTypeFace);
        }
        // The set*ToChart methods reset this minimum when they load data.
        axisLeftBar.setAxisMinimum(0);
        axisLeftBar.setZeroLineColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        axisLeftBar.setZeroLineWidth(1, "px");
        axisLeftBar.setDrawGridLines(false);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        axisLeftBar.setDrawLabels(true);
        // Forcing two labels puts one value at the top and one at the bottom of the lower chart.
        axisLeftBar.setLabelCount(2, true);
        axisLeftBar.setValueLineInside(true);
        axisLeftBar.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        axisLeftBar.setTextSize(textSize);
        axisLeftBar.setXOffset(2);
        axisLeftBar.setYOffset(2);
        // y轴右侧设置
        YAxis barRightAxis = barChart.getAxisRight();
        if (defaultTypeFace != null) {
            barRightAxis.setTypeface(defaultTypeFace);
        }
        barRightAxis.setDrawLabels(false);
        barRightAxis.setDrawGridLines(false);
        barRightAxis.setDrawAxisLine(false);
        barRightAxis.setLabelCount(2, true);
        barRightAxis.setDrawTopBottomGridLine(false);
        barRightAxis.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        barRightAxis.setTextSize(textSize);
        barRightAxis.setXOffset(2);
        barRightAxis.setYOffset(2);
        // Both charts report gestures to this view, where every gesture callback calls syncCharts.
        candleChart.setOnChartGestureListener(this);
        barChart.setOnChartGestureListener(this);
        // Mirrors a candle selection onto the lower chart at the same x for data set indexes 0 to
        // 4. This covers each data set that MACD, KDJ, BOLL, RSI or volume adds. Haptic feedback
        // fires only when onMoveCallBack is set.
        candleChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight dataSetIndex) {
                isSelect = true;
                isLatest = kLineData.getItems().size() - 1 == e.getXIndex();
                Highlight highlight0 = new Highlight(dataSetIndex.getX(), 0, dataSetIndex.getStackIndex());
                Highlight highlight1 = new Highlight(dataSetIndex.getX(), 1, dataSetIndex.getStackIndex());
                Highlight highlight2 = new Highlight(dataSetIndex.getX(), 2, dataSetIndex.getStackIndex());
                Highlight highlight3 = new Highlight(dataSetIndex.getX(), 3, dataSetIndex.getStackIndex());
                Highlight highlight4 = new Highlight(dataSetIndex.getX(), 4, dataSetIndex.getStackIndex());
                barChart.highlightValues(new Highlight[]{highlight0, highlight1, highlight2, highlight3, highlight4});
                updateText(e.getXIndex());
                if (onMoveCallBack != null) {
                    onMoveCallBack.move(e, dataSetIndex);
                    feedBackVibrate(candleChart, e);
                }
            }

            @Override
            public void onNothingSelected() {
                // When a callback is set, it handles the cancel and the local selection state is
                // left alone. Otherwise the state is cleared here and the text falls back to the
                // newest item.
                if (onMoveCallBack != null) {
                    onMoveCallBack.cancel();
                } else {
                    isSelect = false;
                    isLatest = false;
                    barChart.highlightValue(null);
                    updateText(kLineData.getItems().size() - 1);
                }
            }
        });
        // Mirrors a lower-chart selection onto the candle chart, highlighting only data set index
        // 0 at the same x.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight dataSetIndex) {
                isSelect = true;
                isLatest = kLineData.getItems().size() - 1 == e.getXIndex();
                Highlight highlight0 = new Highlight(dataSetIndex.getX(), 0, dataSetIndex.getStackIndex());
                candleChart.highlightValues(new Highlight[]{highlight0});
                updateText(e.getXIndex());
                if (onMoveCallBack != null) {
                    onMoveCallBack.move(e, dataSetIndex);
                    feedBackVibrate(barChart, e);
                }
            }

            @Override
            public void onNothingSelected() {
                if (onMoveCallBack != null) {
                    onMoveCallBack.cancel();
                } else {
                    isSelect = false;
                    isLatest = false;
                    candleChart.highlightValue(null);
                    updateText(kLineData.getItems().size() - 1);
                }
            }
        });
        // The full-screen toggle is shown only in portrait.
        hpView.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        hpView.setOnClickListener(v -> {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onFullScreenToggle();
            }
        });
        // Lets the moving-average line scroll sideways when six values don't fit the width.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setHorizontallyScrolling(true);

        // Unlike the lower chart's formatter, this one is installed before any data exists, so it
        // guards against a null kLineData.
        candleChart.getXAxis().setValueFormatter((value, axis) -> {
            if (kLineData != null) {
                int position = (int) (value - kLineData.getOffset());
                if (position >= 0 && position < kLineData.getDateLabels().size()) {
                    return kLineData.getDateLabels().get(position);
                } else {
                    return "";
                }
            } else {
                return "";
            }
        });
    }

    @Override
    public void applySkin() {
        // Re-running setup picks up the new skin colours, and reloading the current data redraws
        // with them. Because isFirst is already false, the viewport offsets are not recomputed.
        initChart(landscape);
        setDataToChart(kLineData);
    }

    /**
     * Returns colour resources for the moving averages, using the same count rule as maStrings: 6
     * gives MA5 to MA120, and any count outside 2 to 6 gives only MA5.
     */
    private int[] zbColor(int num) {
        if (num == 6) {
            return new int[]{ContextCompat.getColor(mContext, R.color.ma5), ContextCompat.getColor(mContext, R.color.ma10), ContextCompat.getColor(mContext, R.color.ma20), ContextCompat.getColor(mContext, R.color.ma30), ContextCompat.getColor(mContext, R.color.ma60), ContextCompat.getColor(mContext, R.color.ma120)};
        } else if (num == 5) {
            return new int[]{ContextCompat.getColor(mContext, R.color.ma5), ContextCompat.getColor(mContext, R.color.ma10), ContextCompat.getColor(mContext, R.color.ma20), ContextCompat.getColor(mContext, R.color.ma30), ContextCompat.getColor(mContext, R.color.ma60)};
        } else if (num == 4) {
            return new int[]{ContextCompat.getColor(mContext, R.color.ma5), ContextCompat.getColor(mContext, R.color.ma10), ContextCompat.getColor(mContext, R.color.ma20), ContextCompat.getColor(mContext, R.color.ma30)};
        } else if (num == 3) {
            return new int[]{ContextCompat.getColor(mContext, R.color.ma5), ContextCompat.getColor(mContext, R.color.ma10), ContextCompat.getColor(mContext, R.color.ma20)};
        } else if (num == 2) {
            return new int[]{ContextCompat.getColor(mContext, R.color.ma5), ContextCompat.getColor(mContext, R.color.ma10)};
        } else {
            return new int[]{ContextCompat.getColor(mContext, R.color.ma5)};
        }
    }

    private void setMarkerView() {
        if (bottomMarkerView == null) {
            bottomMarkerView = new BarBottomMarkerView(mContext, R.layout.my_markerview);
        }
        // A period containing "min" uses the DATE_HOUR marker format, and any other period uses
        // TIME_DATE.
        if (kLineData.getPeriod().contains("min")) {
            candleChart.setMarker(bottomMarkerView, kLineData, TimeType.DATE_HOUR);
        } else {
            candleChart.setMarker(bottomMarkerView, kLineData, TimeType.TIME_DATE);
        }
    }

    /**
     * 是否可以移动x轴
     */
    private boolean isCanMoveX(float value) {
        // value is the horizontal travel since ACTION_DOWN, passed from onInterceptTouchEvent.
        // Without a chart, no move is allowed.
        if (candleChart == null) {
            return false;
        }
        // A positive delta needs hidden data on the low side. A negative delta needs room on the
        // high side, whose bound is at least maxShowCount. A zero delta needs room on both sides.
        if (value > 0) {
            return candleChart.getLowestVisibleX() > candleChart.getXChartMin();
        } else if (value < 0) {
            return candleChart.getHighestVisibleX() < Math.max(candleChart.getXChartMax(), maxShowCount);
        } else {
            return candleChart.getLowestVisibleX() > candleChart.getXChartMin() && candleChart.getHighestVisibleX() < Math.max(candleChart.getXChartMax(), maxShowCount);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending cancel so the handler can't touch this view after it leaves the
        // window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void cancelHighLight() {
        // Does nothing unless a highlight is showing. It is reached from handler message 1, the
        // start of a gesture, and a single tap while a cancel is pending.
        if (isSelect) {
            isSelect = false;
            isLatest = false;
            isDown = false;
            // The time is recorded for onChartDoubleTapped, which only routes a double tap to
            // onChartTapped when a cancel is pending and this time is within 200 ms.
            cancelTime = System.currentTimeMillis();
            candleChart.highlightValues(null);
            barChart.highlightValues(null);
            // After clearing both charts, the text shows the newest item again, and onMoveCallBack
            // is told last.
            updateText(kLineData.getItems().size() - 1);
            if (onMoveCallBack != null) {
                onMoveCallBack.cancel();
            }
        }
    }

    /**
     * The highlight listener is told first. The MA line is rewritten only when MA line data
     * exists, while the indicator line is always rewritten. An index outside kLineData's items,
     * such as -1 from an emptied list, leaves the text as it is.
     */
    public void updateText(int index) {
        if (index < 0 || index >= kLineData.getItems().size()) {
            return;
        }
        if (mHighlightValueSelectedListener != null) {
            // The listener receives the data, the index and whether a selection is active, before
            // any text changes.
            mHighlightValueSelectedListener.onKHighlightValueListener(kLineData, index, isSelect);
        }
        if (kLineData.getMaLineData() != null) {
            // The number of MA data sets decides how many averages maStrings writes.
            int num = kLineData.getMaLineData().size();
            tv.setText(Html.fromHtml(maStrings(num, index), Html.FROM_HTML_MODE_LEGACY));
        }
        tv2.setText(Html.fromHtml(barStrings(chartType, index), Html.FROM_HTML_MODE_LEGACY));
    }

    private void feedBackVibrate(View view, Entry e) {
        // Haptics need API 27 (O_MR1) or later. A pulse fires only when the x index changes, so
        // dragging within one candle gives one pulse.
        if (e != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (mFeedbackIndex != e.getXIndex()) {
                mFeedbackIndex = e.getXIndex();
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
    }

    /**
     * 切换Bar图表
     */
    public void doBarChartSwitch(int chartType) {
        // Picking the current type again does nothing, which skips recomputing the indicator.
        if (this.chartType != chartType) {
            this.chartType = chartType;
            setBarData();
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        canLoad = false;
        // Starting a new gesture clears any selection at once, after aligning both charts.
        syncCharts(me);
        if (isSelect) {
            cancelHighLight();
        }

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // A selection left on a past item is cleared after 3000 ms. removeMessages first makes
        // each gesture end restart the full delay, and a selection on the newest item gets no
        // timer.
        isDown = false;
        syncCharts(me);
        if (isSelect && !isLatest) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts(me);
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        // A double tap within 200 ms of a cancel, while another cancel is pending, counts as a tap
        // on the lower chart.
        syncCharts(me);
        // Otherwise the double tap goes to onFullScreenToggle.
        if (mHandler.hasMessages(1) && System.currentTimeMillis() - cancelTime <= 200) {
            if (onChartCustomGestureListener != null && isTouchPointInView(barChart, me.getRawX(), me.getRawY())) {
                onChartCustomGestureListener.onChartTapped(me);
            }
        } else {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onFullScreenToggle();
            }
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        // Aligning the charts first keeps them matched even when the tap only clears a highlight.
        syncCharts(me);
        // With no cancel pending, a tap inside the bar chart goes to onChartTapped. A tap while a
        // cancel is pending clears the highlight at once.
        if (!mHandler.hasMessages(1)) {
            if (onChartCustomGestureListener != null && isTouchPointInView(barChart, me.getRawX(), me.getRawY())) {
                onChartCustomGestureListener.onChartTapped(me);
            }
        } else {
            cancelHighLight();
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts(me1);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts(me);
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts(me);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On each move, the parent is barred from intercepting when the touch should pan the
        // chart. That holds when a selection is active or horizontal travel exceeds vertical, and
        // the chart can still scroll that way. With dx 30 and dy 10, and older data hidden on the
        // left, the parent is kept out. The call repeats on every move, so a later move can hand
        // control back.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mStartX = ev.getX();
            mStartY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float absoluteX = Math.abs(ev.getX() - mStartX);
            float absoluteY = Math.abs(ev.getY() - mStartY);
            getParent().requestDisallowInterceptTouchEvent((isSelect || absoluteX > absoluteY) && isCanMoveX(ev.getX() - mStartX));
        }
        // This view never intercepts on its own; the touch still reaches the charts.
        return super.onInterceptTouchEvent(ev);
    }

    public float calMaxScale(float totalSize) {
        // The zoom factor that fits maxShowCount items into the width: 140 items in portrait give
        // 140 / 70 = 2.
        return totalSize / maxShowCount;
    }

    /**
     * 更新最新数据
     */
    public void updateLatestData() {
        // While a past candle is selected, live updates leave its text alone. The text follows the
        // newest item only with no selection or a selection on the newest item.
        if (!isSelect || isLatest) {
            if (kLineData != null && kLineData.getItems() != null && kLineData.getItems().size() > 0) {
                updateText(kLineData.getItems().size() - 1);
            }
        }
    }

    private void syncCharts(MotionEvent me) {
        if (charts == null) {
            charts = new CombinedChart[]{candleChart, barChart};
        }

        float[] suggestData = new float[9];
        float[] localValues = new float[9];
        // The chart under the finger is the source: the lower chart when the raw point falls
        // inside its on-screen bounds, otherwise the candle chart.
        CombinedChart suggestChart = isTouchPointInView(barChart, me.getRawX(), me.getRawY()) ? barChart : candleChart;
        suggestChart.getViewPortHandler().getMatrixTouch().getValues(suggestData);
        for (CombinedChart chart : charts) {
            if (chart.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart.getViewPortHandler().getMatrixTouch();
                matrix.getValues(localValues);
                // All nine matrix values are copied, so every visible chart, the source included,
                // takes the source's scale and translation. refresh then applies the matrix and
                // redraws.
                localValues[Matrix.MSCALE_X] = suggestData[Matrix.MSCALE_X];
                localValues[Matrix.MSCALE_Y] = suggestData[Matrix.MSCALE_Y];
                localValues[Matrix.MTRANS_X] = suggestData[Matrix.MTRANS_X];
                localValues[Matrix.MTRANS_Y] = suggestData[Matrix.MTRANS_Y];
                localValues[Matrix.MSKEW_X] = suggestData[Matrix.MSKEW_X];
                localValues[Matrix.MSKEW_Y] = suggestData[Matrix.MSKEW_Y];
                localValues[Matrix.MPERSP_0] = suggestData[Matrix.MPERSP_0];
                localValues[Matrix.MPERSP_1] = suggestData[Matrix.MPERSP_1];
                localValues[Matrix.MPERSP_2] = suggestData[Matrix.MPERSP_2];
                matrix.setValues(localValues);
                chart.getViewPortHandler().refresh(matrix, chart, true);
            }
        }
    }

    /**
     * 设置KDJ副图
     */
    public void setKDJToChart() {
        if (barChart != null) {
            // Each indicator setter computes its series on kLineData first. It then clears the
            // axis bounds so auto-scaling fits the new range, and rebuilds the lower chart's data.
            // Indicator axis labels use the price precision.
            kLineData.calcKdj();
            axisLeftBar.resetAxisMaximum();
            axisLeftBar.resetAxisMinimum();
            axisLeftBar.setValueFormatter((value, axis) -> NumberUtils.keepPrecision(value, precision));
            CombinedData combinedData = new CombinedData();
            combinedData.setData(new LineData(kLineData.getKdjLineData()));
            barChart.setData(combinedData);
            resetOffset();
        }
    }

    /**
     * 设置MACD副图
     */
    public void setMACDToChart() {
        if (barChart != null) {
            kLineData.calcMacd();
            axisLeftBar.resetAxisMaximum();
            axisLeftBar.resetAxisMinimum();
            axisLeftBar.setValueFormatter((value, axis) -> NumberUtils.keepPrecision(value, precision));
            CombinedData combinedData = new CombinedData();
            // MACD is the one indicator drawn with both a bar series (the histogram) and line
            // series.
            combinedData.setData(new BarData(kLineData.getMacdBars()));
            combinedData.setData(new LineData(kLineData.getMacdLineData()));
            barChart.setData(combinedData);
            resetOffset();
        }
    }

    /**
     * 设置BOLL副图
     */
    public void setBOLLToChart() {
        if (barChart != null) {
            kLineData.calcBoll();
            axisLeftBar.resetAxisMaximum();
            axisLeftBar.resetAxisMinimum();
            axisLeftBar.setValueFormatter((value, axis) -> NumberUtils.keepPrecision(value, precision));
            CombinedData combinedData = new CombinedData();
            combinedData.setData(new LineData(kLineData.getBollLineData()));
            barChart.setData(combinedData);
            resetOffset();
        }
    }

    /**
     * 设置RSI特殊副图
     */
    public void setRSIToChart() {
        if (barChart != null) {
            kLineData.calcRsi();
            axisLeftBar.resetAxisMaximum();
            axisLeftBar.resetAxisMinimum();
            axisLeftBar.setValueFormatter((value, axis) -> NumberUtils.keepPrecision(value, precision));
            CombinedData combinedData = new CombinedData();
            combinedData.setData(new LineData(kLineData.getRsiLineData()));
            barChart.setData(combinedData);
            resetOffset();
        }
    }

    /**
     * 切换成交量
     */
    public void setVolumeToChart() {
        if (barChart != null) {
            axisLeftBar.resetAxisMaximum();
            axisLeftBar.resetAxisMinimum();
            // Volume needs no calculation. Its axis labels use the market-aware volume formatter
            // in place of price precision.
            axisLeftBar.setValueFormatter(new VolFormatter(mContext, kLineData.getMarket()));
            CombinedData combinedData = new CombinedData();
            combinedData.setHighlightEnabled(true);
            combinedData.setData(new BarData(kLineData.getVolumeBars()));
            barChart.setData(combinedData);
            resetOffset();
        }
    }

    private void resetOffset() {
        // Aligns the lower chart's x range with the candle chart's. It does nothing until candle
        // data exists, which is why setDataToChart sets candles before the lower chart.
        if (candleChart.getCandleData() != null) {
            barChart.getXAxis().resetAxisMinimum();
            float min = candleChart.getCandleData().getXMax();
            if (barChart.getBarData() != null || barChart.getCandleData() != null) {
                // Bar-based content (volume, MACD) ends the axis just short of the candle chart's
                // maximum. In portrait with xMax 99 that is max(99.99, 70) - 0.01 = 99.98.
                barChart.getXAxis().setAxisMaximum(Math.max(min + 0.99f, maxShowCount) - 0.01f);
            } else {
                // Line-only content (KDJ, BOLL, RSI) is inset half a slot at each end. With xMax
                // 99 in portrait the axis runs 0.5 to 99.49.
                barChart.getXAxis().setAxisMinimum(0.5f);
                barChart.getXAxis().setAxisMaximum(Math.max(min + 0.99f, maxShowCount) - 0.5f);
            }
        }
    }

    public void setOnChartCustomGestureListener(OnChartCustomGestureListener onChartCustomGestureListener) {
        this.onChartCustomGestureListener = onChartCustomGestureListener;
    }

    public void setOnMoveCallBack(OnMoveCallBack onMoveCallBack) {
        this.onMoveCallBack = onMoveCallBack;
    }

    private boolean isTouchPointInView(View view, float x, float y) {
        // Compares raw screen coordinates with the view's on-screen rectangle from its measured
        // size. Points on the edges count as inside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * move receives each selected entry and its highlight, and cancel is called when a selection
     * ends. While a callback is set, onNothingSelected leaves the local selection state to it.
     */
    public interface OnMoveCallBack {
        void move(Entry entry, Highlight highlight);

        void cancel();
    }
}
