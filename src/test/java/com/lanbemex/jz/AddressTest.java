/*
 * Checks that the main screen asks for fine location and stores the resulting address. Geocoder is
 * replaced by a shadow that always returns one Shenzhen address. The test grants the permission,
 * enables GPS with a last known location, and calls MainActivity's permission callback by hand. It
 * then polls the preferences until the joined address appears.
 */
package com.lanbemex.jz;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The Config line installs the nested Geocoder shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressTest.ShenzhenGeocoder.class)
public class AddressTest extends AppTest {
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        /**
         * Ignores the coordinates and max, and always answers one address with province, city and
         * district set.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("广东省");
            address.setLocality("深圳市");
            address.setSubLocality("南山区");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void mainScreenAsksForTheLocationThenStoresTheAddress() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = launch(MainActivity.class, null);
        // The launch itself must have requested ACCESS_FINE_LOCATION first.
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, true);
        // A Location built with only a provider has latitude and longitude 0; the shadow Geocoder
        // answers regardless.
        shadowOf(locationManager).setLastKnownLocation(GPS_PROVIDER, new Location(GPS_PROVIDER));
        // Request code 101 with grant result 0, which is PackageManager.PERMISSION_GRANTED, stands
        // for the user allowing the permission.
        main.onRequestPermissionsResult(101, new String[]{ACCESS_FINE_LOCATION}, new int[]{0});
        SpUtil spUtil = new SpUtil(app);
        // 广东省 + 深圳市 + 南山区 joined without separators gives the stored value 广东省深圳市南山区.
        await(() -> spUtil.getAddress().equals("广东省深圳市南山区"));
    }
}
