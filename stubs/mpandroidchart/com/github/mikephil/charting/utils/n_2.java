// Stand-in for MPAndroidChart: ViewPortHandler under the shrunk name the app's code uses.
package com.github.mikephil.charting.utils;

public class n_2 extends ViewPortHandler {
}
