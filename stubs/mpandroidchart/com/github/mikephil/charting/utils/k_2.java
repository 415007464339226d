// Stand-in for MPAndroidChart: Transformer under the shrunk name the app's code uses.
package com.github.mikephil.charting.utils;

public class k_2 extends Transformer {

    public k_2(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }
}
