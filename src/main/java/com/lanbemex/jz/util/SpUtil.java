/*
 * Wraps one private SharedPreferences file, "jz_sp", with a typed getter and setter per key. The
 * keys cover the service address and id, the login flag and account, the first-open flag, a read
 * flag, the banner source and the located address. Every setter calls apply(), so the value can be
 * read back at once from memory while the disk write finishes in the background. Other code can
 * read the same keys straight from "jz_sp".
 */
package com.lanbemex.jz.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and login state, in one SharedPreferences file.
 */
public class SpUtil {
    private SharedPreferences sp;

    public SpUtil(Context context) {
        // Every SpUtil built on any Context of the app opens this same file, so instances share
        // state.
        sp = context.getSharedPreferences("jz_sp", Context.MODE_PRIVATE);
    }

    //客服网址
    public void setKfAdress(String kfAdress) {
        sp.edit().putString("kfAdress", kfAdress).apply();
    }

    public String getKfadress() {
        return sp.getString("kfAdress", "");
    }

    /**
     * No getter is defined here; the value is read by its raw key "kfId", with 0 meaning not
     * stored.
     */
    public void setKfId(int kfId) {
        sp.edit().putInt("kfId", kfId).apply();
    }


    public void setLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public void setUsername(String username) {
        sp.edit().putString("username", username).apply();
    }

    public String getUsername() {
        return sp.getString("username", "");
    }

    public void setUserId(int userId) {
        sp.edit().putInt("userId", userId).apply();
    }

    public int getUserId() {
        // Returns 0 until an id has been stored.
        return sp.getInt("userId", 0);
    }

    public void setId_str(String id_str) {
        sp.edit().putString("id_str", id_str).apply();
    }

    public String getId_str() {
        return sp.getString("id_str", "");
    }

    //隐私弹框已处理
    public void setFirstOpen(boolean firstOpen) {
        sp.edit().putBoolean("firstOpen", firstOpen).apply();
    }

    public boolean isFirstOpen() {
        // Returns false until setFirstOpen(true) is stored.
        return sp.getBoolean("firstOpen", false);
    }

    public void setisRead(int isRead) {
        sp.edit().putInt("isRead", isRead).apply();
    }

    /**
     * "0" selects the built-in banners; the app never stores another value.
     */
    public String getIp() {
        // Nothing stores under "ip", so this always returns the default "0".
        return sp.getString("ip", "0");
    }

    //定位地址，如 "广东省深圳市南山区"
    public void setAddress(String address) {
        sp.edit().putString("address", address).apply();
    }

    public String getAddress() {
        return sp.getString("address", "");
    }
}
