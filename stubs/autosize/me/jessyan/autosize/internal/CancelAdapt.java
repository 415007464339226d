// Stand-in for AutoSize's CancelAdapt: marks a screen that keeps the system sizes.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
