/*
 * Declares an Android service that adds no behaviour of its own beyond the base Service class.
 */
package com.oblania.android.ccbfw.subservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CCBFWSubService_5 extends Service {
    public CCBFWSubService_5() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface to call.
        return null;
    }
}
