// Stand-in for the haibin CalendarView's RangeWeekView: one week's cells for picking a date range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {
    public RangeWeekView(Context context) {
        super(context);
    }

    /**
     * Draws a cell inside the picked range; isSelectedPre / isSelectedNext tell whether the cells
     * before and after it are in the range too. True to draw its scheme as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected,
                  boolean preSelected, boolean nextSelected) {
        boolean drawScheme = hasScheme;
        if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, hasScheme, preSelected, nextSelected) && hasScheme;
        if (drawScheme) onDrawScheme(canvas, calendar, x, isSelected);
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}
