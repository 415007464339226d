// Stand-in for skin-support's flycotablayout R: the tab layout styleable, at the indexes SkinSlidingTabLayout2 reads.
package skin.support.flycotablayout;

import java.util.Arrays;

public final class R {
    public static final class styleable {
        /**
         * The served tab layout's SlidingTabLayout attributes with one slot more after tl_textBold
         * (tl_textBold repeated), so that 0 = divider colour, 3 = indicator colour, 20/21 = selected
         * and unselected text colour and 23 = underline colour, as the callers index it.
         */
        public static final int[] L = withSlotAt(com.flyco.tablayout.R.styleable.SlidingTabLayout,
                com.flyco.tablayout.R.styleable.SlidingTabLayout_tl_textSelectColor);

        private static int[] withSlotAt(int[] attrs, int index) {
            int[] out = Arrays.copyOf(attrs, attrs.length + 1);
            System.arraycopy(attrs, index - 1, out, index, attrs.length - index + 1);
            return out;
        }
    }
}
