/*
 * Checks ten service classes in turn. For each, the manifest must declare it under its own class
 * name, and startService must resolve it. After create and one start command, its onBind must
 * return null.
 */
package com.oblania.android.ccbfw.subservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubServiceTest {

    @Test
    public void servicesAreDeclaredStartAndRefuseBinding() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Class<?>[] services = {CCBFWSubService_5.class, CCBFWSubService_6.class, CCBFWSubService_7.class,
                CCBFWSubService_8.class, CCBFWSubService_9.class, CCBFWSubService_49.class,
                CCBFWSubService_50.class, CCBFWSubService_51.class, CCBFWSubService_52.class,
                CCBFWSubService_53.class};
        for (Class<?> type : services) {
            ComponentName name = new ComponentName(app, type);
            // getServiceInfo throws NameNotFoundException when the manifest lacks the entry, which
            // the throws clause lets fail the test.
            assertEquals(type.getName(), app.getPackageManager().getServiceInfo(name, 0).name);
            // startService returns the name of the component it started, so equality shows the
            // explicit intent resolved.
            assertEquals(name, app.startService(new Intent().setComponent(name)));
            // startCommand(0, 1) sends flags 0 and start id 1 after create.
            Service service = Robolectric.buildService(type.asSubclass(Service.class)).create().startCommand(0, 1).get();
            assertNull(service.onBind(new Intent()));
        }
    }
}
