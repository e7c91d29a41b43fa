/*
 * Splash screen that, once its view is set up, fetches a domain list into shared preferences and,
 * one second later, forwards to MainActivity or LoginActivity depending on the stored login flag.
 * The domain request and the delayed route run independently: the request's answer only updates
 * spUtil, while the route reads only spUtil.isLogin(). A tap on the root layout cancels the
 * pending route and opens MainActivity at once. Umeng session tracking is fed from onResume and
 * onPause.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.KfUrlBean;
import com.lanbemex.jz.bean.YJDLBean;
import com.lanbemex.jz.bean.YJDLFHBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.clayout)
    ConstraintLayout clayout;
    /**
     * Holds the delayed route that IsLogin posts. It is created with the activity on the main
     * thread, so its Runnable runs there.
     */
    private Handler handler = new Handler();
    //网址对像
    KfUrlBean appBean;
    List ymlist;
    @Override
    public int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        // Umeng counts a return to the app within 1000 ms as the same session.
        MobclickAgent.setSessionContinueMillis(1000);
        getUrl();
        IsLogin();
        ymlist= new ArrayList();
        // This address is the default. getUrl's answer is handled only after initView returns, so
        // an empty domain list later overwrites it with an empty string.
        spUtil.setKfAdress("http://203.0.113.10/");

    }
    //获取网址
    public void getUrl() {
        // Asks for page 1 with page_size 1, so only the first entry of the answer is read below.
        OkGo.<String>get("http://domains.example/domain/app/domain?page=1&page_size=1&auth=YOUR_AUTH_TOKEN")
                .headers("Accept", "application/json")
                .execute(new MCallBack<String>(this,false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        appBean = JSON.parseObject(response.body().toString(), KfUrlBean.class);
                        Log.w("yuming", JSON.toJSONString(appBean));
                        // An empty list clears the address and sets the id to 0. Otherwise only
                        // the first entry's id is stored, and the address keeps the value set in
                        // initView.
                        if (appBean.getData().size()==0){
                            spUtil.setKfAdress("");
                            spUtil.setKfId(0);
                        }else {
                            spUtil.setKfId(appBean.getData().get(0).getId());
                        }

                    }
                    // Failures are ignored, which leaves spUtil as it was.
                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }

    //剔除
    public void delectId(int kfId) {
        // Sends a PUT for the given id. Success only logs it, while a failure calls getUrl again
        // so spUtil gets a fresh id from the domain list.
        OkGo.<String>put("http://domains.example/domain/app/domain/ban/"+kfId+"?auth=YOUR_BAN_AUTH_TOKEN")
                .headers("Accept", "application/json")
                .execute(new MCallBack<String>(this,false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.w("delectId", "" + kfId);

                    }
                    @Override
                    public void onError(Response<String> response) {
                        getUrl();
                    }
                });
    }



    /*判断是否登陆*/
    private void IsLogin() {
        // After 1000 ms it picks the next screen from spUtil.isLogin(). It then calls finish() so
        // Back does not return to the splash.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spUtil.isLogin()){
                    Intent intent=new Intent(WelcomeActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent=new Intent(WelcomeActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1000);
    }
    /**
     * Opens MainActivity whatever the login flag says.
     */
    @OnClick(R.id.clayout)
    public void onClick(View view) {
        // The delayed start is dropped, so the splash opens no second screen.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
    @Override
    public void loadData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Posts a YJDLBean with channel id 22 and the given user name. On code 1 it opens MainActivity
     * and leaves this activity running. On any other code it shows the returned message, clears
     * the login flag and user name, and switches to LoginActivity.
     */
    private void OneJianDengLu(String username) {
        YJDLBean yjdlBean=new YJDLBean();
        yjdlBean.setChannelId(22);
        yjdlBean.setUser_name(username);
        String yjdlBeanjson= ParseJsonUtil.toJson(yjdlBean);
        Log.w("json", yjdlBeanjson);
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson22")
                .upJson(yjdlBeanjson)
                .execute(new MCallBack<String>(WelcomeActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        YJDLFHBean yjdlfhBean=JSON.parseObject(response.body().toString(),YJDLFHBean.class);
                        if (yjdlfhBean.getCode()==1) {
                            startActivity(new Intent(WelcomeActivity.this,MainActivity.class));
                        }else {
                            MToast.showToast(WelcomeActivity.this, yjdlfhBean.getMsg());
                            // With the flag cleared, a later IsLogin run routes to LoginActivity
                            // instead of MainActivity.
                            spUtil.setLogin(false);
                            spUtil.setUsername("");
                            startActivity(new Intent(WelcomeActivity.this,LoginActivity.class));
                            finish();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }
}
