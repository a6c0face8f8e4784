/*
 * Provides static helpers for chart axes and labels. computeTicks turns a value range into evenly
 * spaced tick positions by way of computeAxis and niceStep. The format, parse and
 * formatAbbreviated methods render numbers through one shared NumberFormat. That formatter and the
 * Android context are shared static state, so initFormat and setContext should run before labels
 * are produced, and formatAbbreviated returns an empty string until a context is set.
 */
package app.chart.data;

import android.content.Context;

import com.veldefen.android.chart.R;
import com.veldefen.common.ChartRoundValueType;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Utils for chart data
 */
public class ChartUtils {


    /**
     * Number formatter for abbreviation
     */
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * Source of the localized thousand, million and billion suffix strings; it is set through
     * setContext, and while it is null formatAbbreviated yields an empty string.
     */
    public static Context appContext;

    /**
     * Generate ticks for x and y axes based on bounds
     *
     * @param minAxis
     * @param maxAxis
     * @param ticksCount
     * @return
     */
    public static List<Double> computeTicks(double minAxis, double maxAxis, int ticksCount) {
        // computeAxis returns first tick, last tick and step; for min 0, max 97 and 5 ticks the
        // raw step 19.4 rounds up to 20, giving 0, 80 and 20.
        double[] tickAxes = computeAxis(minAxis, maxAxis, ticksCount);
        // Counts ticks including both ends, e.g. (80 - 0) / 20 + 1 = 5 ticks at 0, 20, 40, 60 and
        // 80. A reversed range has a negative step, so the quotient stays positive. When min
        // equals max, 0 / 0 is NaN, which casts to 0 and yields a single tick.
        int iters = (int) ((tickAxes[1] - tickAxes[0]) / tickAxes[2]) + 1;
        List<Double> ticks = new ArrayList<Double>();
        for (int i = 0; i < iters; i++) {
            ticks.add(tickAxes[0] + i * tickAxes[2]);
        }
        return ticks;
    }

    /**
     * Init values for formatting
     */
    public static void initFormat() {
        // Five fraction digits become the precision used by format, parse and formatAbbreviated
        // until this is changed again.
        numberFormat.setMaximumFractionDigits(5);
    }

    public static String format(double number) {
        return numberFormat.format(number);
    }

    /**
     * Returns -1 when the text cannot be parsed; the stack trace is printed and no exception
     * reaches the caller.
     */
    public static double parse(String dateString) {
        double number = -1;
        try {
            Number parsed = numberFormat.parse(dateString);
            number = parsed.doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Format number to localized string with convertion to K/M/B
     *
     * @param number
     * @param round
     * @return
     */
    public static String formatAbbreviated(final double number, int round, boolean floatingPoint) {
        if (appContext == null) {
            return "";
        }
        String abbreviation = "";
        double value = number;
        int detectedRound = getRoundType(number);

        // A requested round type greater than the one getRoundType detects for this magnitude is
        // replaced by the detected one, while a smaller requested type is kept.
        if (round != detectedRound && round > detectedRound) {
            round = detectedRound;
        }

        // ROUND_NONE returns the plain formatted number with no suffix and ignores floatingPoint;
        // the other cases divide the value, e.g. 2500000 with ROUND_MILION becomes 2.5 followed by
        // the million suffix.
        switch (round) {
        case ChartRoundValueType.ROUND_NONE:
            return numberFormat.format(value);
        case ChartRoundValueType.ROUND_BILION:
            value /= 1000000000.0D;
            abbreviation = appContext.getString(R.string.bn_abbreviation);
            break;
        case ChartRoundValueType.ROUND_MILION:
            value /= 1000000.0D;
            abbreviation = appContext.getString(R.string.m_abbreviation);
            break;
        case ChartRoundValueType.ROUND_THOUSANDS:
            value /= 1000.0D;
            abbreviation = appContext.getString(R.string.k_abbreviation);
        }

        // format the number using formatter
        String formattedValue = "";
        if (floatingPoint) {
            formattedValue = numberFormat.format(value);
        } else {
            // The cast truncates toward zero, so 2.5 becomes 2 and -2.5 becomes -2 before
            // formatting.
            int val = (int) value;
            formattedValue = numberFormat.format(val);
        }
        // The number and the suffix are joined with one space, e.g. 2.5, a space, then the million
        // suffix.
        return formattedValue + " " + abbreviation;
    }

    /**
     * Check in which range the number is located
     *
     * @param number
     * @return
     */
    public static int getRoundType(double number) {
        // The sign is dropped, so a negative value gets the unit of its magnitude, e.g. -1500 maps
        // to thousands.
        number = Math.abs(number);
        int ret = ChartRoundValueType.ROUND_NONE;
        if (number < 1000.0D) {
            ret = ChartRoundValueType.ROUND_NONE;
        } else if (number >= 1000.0D && number < 1000000.0D) {
            ret = ChartRoundValueType.ROUND_THOUSANDS;
        } else if (number >= 1000000.0D && number < 1000000000.0D) {
            ret = ChartRoundValueType.ROUND_MILION;
        } else if (number >= 1000000000.0D) {
            ret = ChartRoundValueType.ROUND_BILION;
        }
        return ret;
    }

    /**
     * Formats a string with given precision
     *
     * @param value
     * @param precision
     * @return
     */
    public static String formatWithDigits(double value, int precision) {
        // The shared formatter is changed only for this call, and its previous precision is put
        // back so that later format calls keep their setting.
        int previousDigits = numberFormat.getMaximumFractionDigits();
        numberFormat.setMaximumFractionDigits(precision);
        String result = numberFormat.format(value);
        numberFormat.setMaximumFractionDigits(previousDigits);
        return result;
    }

    /**
     * Generate parameters for x and y ax
     *
     * @param minAxis
     * @param maxAxis
     * @param hint
     * @return
     */
    public static double[] computeAxis(final double minAxis, final double maxAxis, final int hint) {
        // Ranges narrower than this threshold are treated as a single point and get step 0.
        if (Math.abs(minAxis - maxAxis) < 1.0000000116860974e-07) {
            return new double[] { minAxis, minAxis, 0 };
        }
        double fmin = minAxis;
        double fmax = maxAxis;
        // Reversed input is swapped to ascending for the arithmetic, then returned high to low
        // with a negative step.
        boolean reversed = minAxis > maxAxis;

        if (minAxis > maxAxis) {
            fmax = minAxis;
            fmin = maxAxis;
        }
        // The raw step is the span divided by the tick hint, rounded up by niceStep.
        double step = niceStep(Math.abs(fmin - fmax) / hint);
        // Both ends are snapped inward to multiples of the step, so no tick falls outside the
        // given range; e.g. the range 3 to 97 with step 20 gives 20 and 80.
        double graphmin = Math.ceil(fmin / step) * step;
        double graphmax = Math.floor(fmax / step) * step;

        if (reversed) {
            return new double[] { graphmax, graphmin, step * -1 };
        } else {
            return new double[] { graphmin, graphmax, step };
        }
    }

    /**
     * Rounds a positive step up to 1, 2, 5 or 10 times a power of ten by scaling it into [1, 10)
     * with its decimal exponent. For example, 0.034 has exponent -2 and scales to 3.4, which
     * becomes 5 and then 0.05. A step that is already exactly 1, 2 or 5 times a power of ten is
     * kept.
     */
    public static double niceStep(double step) {
        int exp = (int) Math.floor(Math.log10(step));
        step *= Math.pow(10, -exp);
        if (step > 5) {
            step = 10;
        } else if (step > 2) {
            step = 5;
        } else if (step > 1) {
            step = 2;
        }
        step *= Math.pow(10, exp);
        return step;
    }

    public static void setContext(Context context) {
        appContext = context;
    }
}
