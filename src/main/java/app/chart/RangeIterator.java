/*
 * Yields the points of a data series from the first point at or past minX onward, and adds two
 * edge points: the last point before minX, if there is one, and the first point past maxX. The
 * constructor scans the source for the first point with x >= minX. It buffers that point in
 * pending while current holds the point before it, and next hands out pending before pulling from
 * the source again. Returning a point beyond maxX clears allowOverflow, so hasNext then ends the
 * iteration.
 */
package app.chart;

import data.DataPoint;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RangeIterator implements Iterator {
    public final double minX;
    public final double maxX;
    public final Iterator<DataPoint> source;
    public DataPoint current;
    public DataPoint pending;
    // Lets one point beyond maxX be returned.
    public boolean allowOverflow;

    public RangeIterator(DataSeries dataSeries, double minX, double maxX) {
        this.minX = minX;
        this.maxX = maxX;
        this.source = dataSeries.values.iterator();
        this.current = null;
        this.pending = null;
        this.allowOverflow = true;
        DataPoint dp = null;
        if (this.source.hasNext()) {
            dp = (DataPoint) this.source.next();
        }
        if (dp != null) {
            if (dp.x >= minX) {
                this.current = dp;
                return;
            }
            // Walks forward keeping the previous point in dp. For xs 1, 2, 5 and minX 3, current
            // becomes 2 and pending becomes 5.
            while (this.source.hasNext()) {
                this.current = (DataPoint) this.source.next();
                if (this.current.x >= this.minX) {
                    // Start with the last point before the range, then the first one inside it.
                    this.pending = this.current;
                    this.current = dp;
                    return;
                }
                dp = this.current;
            }
        }
        // Reached when the series is empty or no point reaches minX, so hasNext is false from the
        // start.
        this.current = null;
    }

    @Override
    public final boolean hasNext() {
        DataPoint dp = this.current;
        // With maxX 10 and points 9, 11, 12, the iterator returns 9 and 11, because the overflow
        // flag is still set when 11 is checked; it then stops at 12.
        return dp != null && (dp.x <= this.maxX || this.allowOverflow);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            DataPoint prev = this.current;
            // Clearing the flag here, while prev is still returned, is what lets exactly one point
            // past maxX through.
            if (prev.x > this.maxX) {
                this.allowOverflow = false;
            }
            DataPoint dp = this.pending;
            if (dp != null) {
                this.current = dp;
                this.pending = null;
            } else if (this.source.hasNext()) {
                this.current = (DataPoint) this.source.next();
            } else {
                this.current = null;
            }
            return prev;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
