// Stand-in for the contrarywind wheel's OnItemSelectedListener: the item the wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
