// Stand-in for AutoSize's Subunits: the unit that is adapted besides dp and sp (none, or mm).
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, MM
}
