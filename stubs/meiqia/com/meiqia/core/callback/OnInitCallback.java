// Stand-in for Meiqia's OnInitCallback: the outcome of setting up the customer-service SDK.
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
