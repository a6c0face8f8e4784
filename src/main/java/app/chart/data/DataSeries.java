/*
 * Holds chart values as a matrix in which the outer index selects a row and the inner index a
 * column position. size counts the filled columns, while each row array may have spare capacity.
 * appendColumn grows the rows in blocks of 200, replaceLast and setColumn overwrite one column,
 * and getMin and getMax read one column either from a chosen row or across all rows, skipping NaN.
 * Every method synchronizes on the instance, but getValues returns the live arrays themselves.
 */
package app.chart.data;

/**
 * Real values container for series.
 */
public class DataSeries {

    /** number of used columns */
    public int size = 0;
    /**
     * Rows may be longer than size; only the first size entries of each hold data.
     */
    public double[][] values = new double[0][];
    /** rows used for the maximum and minimum lookups */
    public int primaryRow = -1;
    public int secondaryRow = -1;

    public synchronized double[][] getValues() {
        return values;
    }

    public synchronized void replaceLast(double... columnValues) {
        if (size > 0) {
            setColumn(size - 1, columnValues);
        } else {
            appendColumn(columnValues);
        }
    }

    /**
     * Assigns size after setValues, so the given count replaces the one setValues derived from the
     * first row's full length.
     */
    public synchronized void restoreValues(int size, double[][] clone) {
        setValues(clone);
        this.size = size;
    }

    /**
     * Fills matrix with a real values
     * 
     * @param values
     */
    public synchronized void setValues(double[]... values) {
        this.values = new double[values.length][];
        int x = 0;
        for (double[] y : values) {
            this.values[x++] = y;
        }
        // size is taken from the first row's whole length, so that row must contain only data. An
        // empty argument list throws ArrayIndexOutOfBoundsException here.
        size = this.values[0] == null ? 0 : this.values[0].length;
        // With a single row, that row serves both lookups, so getMin and getMax return its entry
        // directly.
        if (values.length == 1) {
            primaryRow = 0;
            secondaryRow = 0;
        }
    }

    /**
     * The argument is a column position. Beyond size the method returns Double.MAX_VALUE. When
     * secondaryRow is set it reads only that row. Otherwise it takes the smallest non-NaN value
     * across all rows, still Double.MAX_VALUE if all are NaN.
     */
    public synchronized double getMin(int row) {
        double min = Double.MAX_VALUE;
        if (row >= size) {
            return Double.MAX_VALUE;
        } else if (secondaryRow >= 0) {
            if (Double.isNaN(values[secondaryRow][row])) {
                return Double.MAX_VALUE;
            } else {
                return values[secondaryRow][row];
            }
        }
        for (int i = 0; i < values.length; i++) {
            if (!Double.isNaN(values[i][row])) {
                min = Math.min(min, values[i][row]);
            }
        }
        return min;
    }

    /**
     * Adds value to series
     * 
     * @param values
     */
    public synchronized void appendColumn(double... values) {
        int len = size;
        int x = 0;
        for (double[] dd : this.values) {
            // Only a row that is exactly full is grown, by 200 slots, because every row shares the
            // one size counter.
            if (len == dd.length) {
                // copy
                double[] newDd = new double[len + 200];
                System.arraycopy(dd, 0, newDd, 0, len);
                this.values[x] = newDd;
                dd = newDd;
            }
            // The i-th argument goes into the i-th row; fewer arguments than rows throws
            // ArrayIndexOutOfBoundsException.
            dd[len] = values[x++];
        }
        size++;
    }

    /**
     * Set the row used for the minimum lookup
     * 
     * @param row
     */
    public synchronized void setSecondaryRow(int row) {
        secondaryRow = row;
    }

    public synchronized void setColumn(int row, double... value) {
        int y = 0;
        for (double[] dvalues : values) {
            dvalues[row] = value[y++];
        }
    }

    /**
     * Mirrors getMin, using primaryRow and returning -Double.MAX_VALUE as the empty result.
     */
    public synchronized double getMax(int row) {
        double max = -Double.MAX_VALUE;
        if (row >= size) {
            return -Double.MAX_VALUE;
        } else if (primaryRow >= 0) {
            if (Double.isNaN(values[primaryRow][row])) {
                return -Double.MAX_VALUE;
            } else {
                return values[primaryRow][row];
            }
        }
        for (int i = 0; i < values.length; i++) {
            if (!Double.isNaN(values[i][row])) {
                max = Math.max(max, values[i][row]);
            }
        }
        return max;
    }

    /**
     * Set the row used for the maximum lookup
     * 
     * @param row
     */
    public synchronized void setPrimaryRow(int row) {
        primaryRow = row;
    }

    /**
     * Returns a series size
     * 
     * @return
     */
    public synchronized int getSize() {
        return size;
    }

}
