// Stand-in for RxPermissions under its shrunk name c_2 (r = request).
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.FragmentActivity;

public class c_2 extends RxPermissions {
    public c_2(FragmentActivity activity) {
        super(activity);
    }
}
