// Stand-in for the Facebook SDK, an ad/analytics service that is not rebuilt here: it does nothing.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
