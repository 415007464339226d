// Stand-in for the haibin CalendarView's MonthView: a month's cells, drawn by the subclass's selected/scheme/text hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Called at the start of each cell. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws a selected cell's background; true to draw its scheme too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected,
                  boolean preSelected, boolean nextSelected) {
        onLoopStart(x, y);
        boolean drawScheme = hasScheme;
        if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
        if (drawScheme) onDrawScheme(canvas, calendar, x, y);
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
