/*
 * Shows the visitor's customer-service chat list and routes the fragment's tiles to other screens.
 * initView configures the RecyclerView, fetches the list once, and starts a Handler loop that
 * fetches it again every 3000 ms. onPause and onDestroy remove the pending runnable, and onResume
 * posts it again. Each fetch with code 0 either shows the empty view or rebuilds the adapter from
 * a copy of the response, and tapping a row opens a web chat page built from that saved response.
 * Every onResume also posts the stored username to a remote endpoint and, on any reply code other
 * than 1, clears the login and opens the login screen.
 */
package com.lanbemex.jz.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.activity.JzBannerDetailActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.NoMessageActivity;
import com.lanbemex.jz.activity.YBaomingActivity;
import com.lanbemex.jz.activity.YdaogangActivity;
import com.lanbemex.jz.activity.YluquActivity;
import com.lanbemex.jz.activity.YwanchengActivity;
import com.lanbemex.jz.adapter.MessageAdpater;
import com.lanbemex.jz.base.BaseFragment;
import com.lanbemex.jz.bean.SwLxBean;
import com.lanbemex.jz.bean.WxListBean;
import com.lanbemex.jz.bean.YJDLBean;
import com.lanbemex.jz.bean.YJDLFHBean;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.lanbemex.jz.web.ByWebViewActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.ly_wdtd)
    LinearLayout lyWdtd;
    @BindView(R.id.ly_skgw)
    LinearLayout lySkgw;
    @BindView(R.id.ly_zszp)
    LinearLayout lyZszp;
    @BindView(R.id.user_tz)
    ImageView userTz;
    @BindView(R.id.user_xttz)
    LinearLayout userXttz;
    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.topLine)
    RelativeLayout topLine;
    @BindView(R.id.user_gzyy)
    LinearLayout userGzyy;
    @BindView(R.id.user_lxzs)
    LinearLayout userLxzs;
    @BindView(R.id.user_photo)
    ImageView userPhoto;
    @BindView(R.id.user_zxkf)
    LinearLayout userZxkf;
    @BindView(R.id.jz_must_know)
    TextView jzMustKnow;
    @BindView(R.id.recycler_view3)
    RecyclerView recyclerView;
    @BindView(R.id.view_full)
    RelativeLayout viewFull;
    @BindView(R.id.view_null)
    LinearLayout viewNull;
    @BindView(R.id.ly_ywc)
    LinearLayout lyYwc;
    private MessageAdpater messageAdpater;
    /**
     * Rows handed to the adapter, copied in order from appBean's data, so an adapter position is
     * also a valid index into appBean.getData().
     */
    List<WxListBean.DataBean> wxListBeans;
    /**
     * Last parsed list response; the row click reads it by position, so it must describe the same
     * rows the adapter shows.
     */
    private WxListBean appBean;


    @Override
    public int bindLayout() {
        return R.layout.fragmet_message;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        // The layout manager and divider are set before any fetch can call initAdapter and attach
        // an adapter.
        initRecyclerView();
        getWxList();
        // Refresh the chat list every 3 seconds
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                getWxList();
                // Reposting this same runnable from inside run keeps the loop going;
                // removeCallbacks(runnable) stops it only by dropping the pending post.
                handler.postDelayed(this, 3000);
            }
        }, 3000);

    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so
     * getWxList runs on that thread.
     */
    Handler handler = new Handler();
    Runnable runnable;

    /**
     * Builds a new adapter on every successful non-empty fetch, replacing the previous one
     * together with its click listener.
     */
    private void initAdapter() {
        messageAdpater = new MessageAdpater(wxListBeans, getContext());
        recyclerView.setAdapter(messageAdpater);
        messageAdpater.setNewData(wxListBeans);
        messageAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chat URL is the stored service address plus the row's service id and the
                // visitor's id and name; the same string is logged and then loaded.
                Log.w("pppoo", spUtil.getKfadress() + "index/index/home/business_id/1/special/" + appBean.getData().get(position).getService_id() + "/visiter_id/" + spUtil.getId_str() + "/visiter_name/" + spUtil.getUsername() + "/post_id/165.html");
                ByWebViewActivity.loadUrl(getContext(), spUtil.getKfadress() + "index/index/home/business_id/1/special/" + appBean.getData().get(position).getService_id() + "/visiter_id/" + spUtil.getId_str() + "/visiter_name/" + spUtil.getUsername() + "/post_id/165.html", "在线客服", 0);
            }

        });
        messageAdpater.setPreLoadNumber(1);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//设置列表排列形式
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // by itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Not focusable, so the list does not take focus when it is filled.
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    /**
     * Requests page 1 with page_size 5 for the stored visitor id and business id 1; the list is
     * replaced only when the response arrives.
     */
    public void getWxList() {
        wxListBeans = new ArrayList<>();
        OkGo.<String>get(spUtil.getKfadress() + "/api/chat/list?page=1&page_size=5&visiter_id=" + spUtil.getId_str() + "&business_id=1")
                .headers("Accept", "application/json")
                .execute(new MCallBack<String>(getActivity(), false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        appBean = JSON.parseObject(response.body().toString(), WxListBean.class);
                        Log.w("客服列表", JSON.toJSONString(appBean));
                        // Code 0 is the only success case; any other code shows the server's
                        // message and leaves the current list and views as they were.
                        if (appBean.getCode() == 0) {
                            // An empty list swaps to the empty view but keeps the old adapter
                            // attached behind it.
                            if (appBean.getData().size() == 0) {
                                viewNull.setVisibility(View.VISIBLE);
                                viewFull.setVisibility(View.GONE);
                            } else {
                                viewNull.setVisibility(View.GONE);
                                viewFull.setVisibility(View.VISIBLE);
                                wxListBeans = new ArrayList<>();
                                for (int i = 0; i < appBean.getData().size(); i++) {
                                    wxListBeans.add(appBean.getData().get(i));
                                }
                                initAdapter();
                            }
                        } else {
                            MToast.showToast(getActivity(), appBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Fetches a contact list and opens a chat with one entry chosen at random, or with a fixed uin
     * when the list is empty. Either way the chat opens only if checkApkExist finds the messaging
     * package; otherwise a toast says it is not installed.
     */
    private void getSwlx() {
        OkGo.<String>get("http://service.example/json.php?act=get_service").execute(new MCallBack<String>(getActivity()) {

            @Override
            public void onSuccess(Response<String> response) {
                SwLxBean bean = ParseJsonUtil.getBean(response.body(), SwLxBean.class);
                if (bean.getData().getList().size() > 0) {
                    String[] QQqun = new String[bean.getData().getList().size()];
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        QQqun[i] = bean.getData().getList().get(i).getContact();
                    }
                    if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                        // (int)(Math.random() * length) gives an index from 0 to length-1; for
                        // example, length 3 and a random value of 0.7 give 2.1, which becomes
                        // index 2.
                        Uri uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + QQqun[(int) (Math.random() * QQqun.length)] + "&version=1");//uin是发送过去的qq号码
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } else {
                        Toast.makeText(getContext(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                        Uri uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + "10000001" + "&version=1");//uin是发送过去的qq号码
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } else {
                        Toast.makeText(getContext(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Every listed id is wired to this method by MessageFragment_ViewBinding; push_list has no
     * field and only triggers a manual refresh.
     */
    @OnClick({R.id.push_list, R.id.ly_wdtd, R.id.user_gzyy, R.id.user_zxkf, R.id.jz_must_know,
            R.id.ly_skgw, R.id.ly_zszp, R.id.user_xttz, R.id.user_lxzs, R.id.ly_ywc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_ywc://已完成
                // Each status tile follows the same rule: a logged-in user goes to that tile's
                // activity, anyone else goes to LoginActivity.
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YwanchengActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.push_list:
                getWxList();
                break;
            case R.id.ly_wdtd://报名岗位
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YBaomingActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.ly_zszp://到岗
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YdaogangActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.ly_skgw://录取
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YluquActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.user_xttz:
                if (spUtil.isLogin()) {
                    // The system-notice and job-invite tiles open the same NoMessageActivity and
                    // differ only in the title extra.
                    startActivity(new Intent(getContext(), NoMessageActivity.class).putExtra("title", "通知消息"));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.user_gzyy:
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), NoMessageActivity.class).putExtra("title", "工作邀约"));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.user_lxzs:
                Toast.makeText(getActivity(), "此功能暂未开通,请耐心等待！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.user_zxkf:
                // Informational dialog only; its single button just dismisses it.
                new AlertDialog.Builder(getContext()).setTitle("在线客服")
                        .setMessage("如果您在使用我们产品遇到任何问题,请添加客服QQ:10000002及时反馈,获取帮助")
                        .setIcon(R.mipmap.logo)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create().show();
                break;
            case R.id.jz_must_know:
                startActivity(new Intent(getContext(), JzBannerDetailActivity.class));
                break;
        }
    }

    /**
     * Returns false at once for a null or empty name. Otherwise getApplicationInfo throws
     * NameNotFoundException when nothing matches, which is turned into false. The flag also lets
     * the lookup match a package whose data was kept after uninstalling.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chat list polling stopped in onPause starts again, once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 3000);
        // The login check runs on every resume, not only the first.
        OneJianDengLu(spUtil.getUsername());
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * Sends channel id 22 and the username as JSON. Only a reply code of exactly 1 keeps the
     * session. Any other code logs the user out locally, clearing the login flag and setting the
     * username to an empty string, and replaces the host activity with LoginActivity.
     */
    private void OneJianDengLu(String username) {

        YJDLBean bean = new YJDLBean();
        bean.setChannelId(22);
        bean.setUser_name(username);
        String json = ParseJsonUtil.toJson(bean);
        Log.w("json", json);
        OkGo.<String>post("http://app.example/app.ashx?action=UpdateOrderByJson22")
                .upJson(json)
                .execute(new MCallBack<String>(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        YJDLFHBean bean = JSON.parseObject(response.body().toString(), YJDLFHBean.class);
                        if (bean.getCode() != 1) {
                            MToast.showToast(getContext(), bean.getMsg());
                            spUtil.setLogin(false);
                            spUtil.setUsername("");
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            // Finishing the host activity stops Back from returning to the
                            // logged-out screen.
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending poll so getWxList does not run after the fragment is destroyed.
        handler.removeCallbacks(runnable);
    }
}
