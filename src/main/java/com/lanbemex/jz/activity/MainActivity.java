/*
 * Hosts the tab fragments and records where the device is. initView wires the radio group to
 * showTab and checks the home tab, which runs the listener and shows tab 0; showTab then adds,
 * shows or hides the fragments under the tags "tab0" to "tab2". loadData either saves the address
 * at once or asks for location permission, and onRequestPermissionsResult finishes that path when
 * either permission is granted. saveAddress reads a last known fix on the main thread and geocodes
 * it on a new thread, writing the result to spUtil.
 */
package com.lanbemex.jz.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.fragment.MessageFragment;
import com.lanbemex.jz.fragment.QMainFragment;
import com.lanbemex.jz.fragment.QUserFragment;

import java.io.IOException;
import java.util.List;

/**
 * The three tabs: home, messages and me. A tab's fragment is added the first time it is chosen and
 * is then shown or hidden. The fragments are found by tag, so the ones the system restores are
 * reused.
 */
public class MainActivity extends BaseActivity {
    /**
     * Matches the permission reply to this request in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 101;
    RadioGroup mainTabs;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mainTabs = findViewById(R.id.main_tabs);
        mainTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to a tab index, and newTab maps the index back to a fragment:
                // 0 home, 1 messages, 2 me.
                switch (checkedId) {
                    case R.id.tab_home:
                        showTab(0);
                        break;
                    case R.id.tab_message:
                        showTab(1);
                        break;
                    case R.id.tab_user:
                        showTab(2);
                        break;
                }
            }
        });
        // Checking the button fires the listener above, which is how the first tab gets shown.
        mainTabs.check(R.id.tab_home);
    }

    @Override
    public void loadData() {
        // Either fine or coarse location is enough to go on.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            saveAddress();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Walks all three tags in one transaction: for index 1, "tab1" is added or shown while any
        // existing "tab0" and "tab2" are hidden; tabs never chosen yet have no fragment and are
        // skipped.
        for (int i = 0; i < 3; i++) {
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.main_content, newTab(i), "tab" + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // Done at once, so a quick second tap finds the fragment and does not add it twice.
        ft.commitNow();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new MessageFragment();
            case 2:
                return new QUserFragment();
            default:
                // Index 0, and any index other than 1 and 2, gives the home fragment.
                return new QMainFragment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // One granted result out of the two is enough; if both are denied nothing happens and
            // the stored address is kept.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    saveAddress();
                    break;
                }
            }
        }
    }

    /**
     * Stores the last known location as "省市区", e.g. "广东省深圳市南山区", the text the adapters cut
     * the city from. The geocoder may go to the network, so it runs off the main thread. No location
     * or no address leaves the stored address as it was.
     */
    @SuppressLint("MissingPermission")
    private void saveAddress() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Enabled providers are tried in the order the manager lists them, and the first with a
        // cached fix wins; that fix may be old, and no new one is requested here.
        for (String provider : locationManager.getProviders(true)) {
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        if (location == null) {
            return;
        }
        // The coordinates are copied into finals so the thread needs nothing from the Location
        // object.
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        final Geocoder geocoder = new Geocoder(getApplicationContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses == null || addresses.size() == 0) {
                        return;
                    }
                    Address address = addresses.get(0);
                    // Missing parts are skipped, so a result with only a province and a city gives
                    // "广东省深圳市".
                    String text = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality())
                            + orEmpty(address.getSubLocality());
                    if (!text.equals("")) {
                        spUtil.setAddress(text);
                    }
                } catch (IOException e) {
                    // A geocoder failure is only logged; the stored address stays.
                    Log.w("address", e.toString());
                }
            }
        }).start();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
