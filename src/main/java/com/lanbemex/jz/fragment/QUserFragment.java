/*
 * Builds the user page: a header, a four-column menu grid and fixed rows, each opening a screen,
 * sharing text or ending the session. Many taps first check the stored login flag in spUtil and
 * open the login screen when it is false. onResume chooses the header text, which of lay_set and
 * lay_exit is visible and which title list fills the grid. When logged in it also posts the stored
 * username to the server and signs out locally if the reply code is not 1. The cancel-account
 * dialog posts the stored user id and clears the login state when the server accepts. initView
 * must run before onResume, because onResume fills mAdapter.
 */
package com.lanbemex.jz.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.activity.AboutOurActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MyCollectionActivity;
import com.lanbemex.jz.activity.OrderenActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.activity.YBaomingActivity;
import com.lanbemex.jz.activity.YdaogangActivity;
import com.lanbemex.jz.activity.YluquActivity;
import com.lanbemex.jz.activity.YwanchengActivity;
import com.lanbemex.jz.base.BaseFragment;
import com.lanbemex.jz.bean.CancellationBean;
import com.lanbemex.jz.bean.LoginReturnBean;
import com.lanbemex.jz.bean.YJDLBean;
import com.lanbemex.jz.bean.YJDLFHBean;
import com.lanbemex.jz.view.MyDialog;

import java.util.Arrays;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MGlideUtil;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * Login state lives only in spUtil, so every branch reads it at tap time rather than caching it in
 * a field.
 */
public class QUserFragment extends BaseFragment {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.xinxi)
    LinearLayout xinxi;

    @BindView(R.id.lay_sc)
    LinearLayout laySc;
    @BindView(R.id.join_us)
    LinearLayout joinUs;//推荐
    @BindView(R.id.lay_set)
    LinearLayout laySet;//取消账号
    @BindView(R.id.lay_yszc)
    LinearLayout layYszc;
    @BindView(R.id.lay_agent)
    LinearLayout layAgent;
    @BindView(R.id.lay_teacher)
    LinearLayout layTeacher;
    @BindView(R.id.lay_exit)
    LinearLayout layExit;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ly_ybm)
    LinearLayout lyYbm;
    @BindView(R.id.ly_ydg)
    LinearLayout lyYdg;
    @BindView(R.id.ly_ylq)
    LinearLayout lyYlq;
    @BindView(R.id.ly_ywc)
    LinearLayout lyYwc;

    /**
     * Indexed by adapter position in MAdapter.convert, so entry i is the icon for titles[i]; seven
     * entries cover the longer list.
     */
    private int[] icos = {R.mipmap.w_q10, R.mipmap.w_q11, R.mipmap.w_q12,
            R.mipmap.w_q13, R.mipmap.w_q14, R.mipmap.w_q15, R.mipmap.w_q16};
    /**
     * Grid list while logged out; its order must match the position cases in onItemClick, and
     * position 6 exists only in this list.
     */
    private String[] titles = {"我的收藏", "意见反馈", "关于我们", "我要推广", "隐私政策", "退出登录", "登录"};
    /**
     * Grid list while logged in: the same first six entries, so positions 0 to 5 keep their
     * meaning and case 6 cannot be reached from the grid.
     */
    private String[] titles2 = {"我的收藏", "意见反馈", "关于我们", "我要推广", "隐私政策", "退出登录"};
    /**
     * Created in initView with no data; onResume supplies titles or titles2 through setNewData.
     */
    private MAdapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.frag_q_user;
    }

    @Override
    public void initView(View view) {
        // Four columns: seven items lay out as rows of 4 and 3, six items as 4 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter = new MAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions, not titles, select the action, so reordering titles or titles2
                // requires reordering these cases.
                switch (position) {
                    case 0:
                        // Collection and feedback need an account; otherwise the tap goes to the
                        // login screen.
                        if (spUtil.isLogin()) {
                            startActivity(new Intent(getContext(), MyCollectionActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        break;
                    case 1:
                        if (spUtil.isLogin()) {
                            startActivity(new Intent(getContext(), OrderenActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), AboutOurActivity.class));
                        break;
                    case 3:
                        // Same share text as the join_us row, but with a different chooser title;
                        // createChooser makes the system show an app picker on every tap.
                        Intent share_intent = new Intent();
                        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                        share_intent.setType("text/plain");//设置分享内容的类型
                        share_intent.putExtra(Intent.EXTRA_TEXT, "精选职位，为您精选打造靠谱岗位");//添加分享内容
                        //创建分享的Dialog
                        share_intent = Intent.createChooser(share_intent, "蓝猫创客APP");
                        startActivity(share_intent);
                        break;
                    case 4:
                        startActivity(new Intent(getContext(), UserHttpsActivity.class));
                        break;
                    case 5:
                        // When logged out, the same position opens the login screen instead.
                        if (spUtil.isLogin()) {
                            // "退出登录" logs out as item 6 does; the account is cancelled from lay_set.
                            onItemClick(adapter, view, 6);
                        } else {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        break;
                    // Clears id_str, username, the login flag and the user id, then opens login
                    // and finishes the host activity so it is removed from the back stack.
                    case 6:
                        spUtil.setId_str("");
                        spUtil.setUsername("");
                        spUtil.setLogin(false);
                        spUtil.setUserId(0);
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        getActivity().finish();
                        break;
                }
            }
        });

    }


    @Override
    public void loadData() {
    }

    /**
     * One handler for every bound row; it branches on the clicked view's id.
     */
    @OnClick({R.id.img_avatar, R.id.xinxi,
            R.id.lay_sc, R.id.join_us, R.id.lay_set, R.id.lay_yszc, R.id.lay_agent, R.id.lay_teacher, R.id.lay_exit,
            R.id.ly_ybm, R.id.ly_ydg, R.id.ly_ylq, R.id.ly_ywc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_avatar://登录
            case R.id.xinxi:
                // When already logged in, tapping the avatar or info area does nothing.
                if (!spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.join_us://推荐
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                share_intent.setType("text/plain");//设置分享内容的类型
                share_intent.putExtra(Intent.EXTRA_TEXT, "精选职位，为您精选打造靠谱岗位");//添加分享内容
                //创建分享的Dialog
                share_intent = Intent.createChooser(share_intent, "趣投招聘");
                startActivity(share_intent);
                break;
            case R.id.lay_sc:// 收藏
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), MyCollectionActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // onResume hides this row when logged out, but the check still sends a logged-out tap
            // to login.
            case R.id.lay_set://账号注销
                if (spUtil.isLogin()) {
                    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exit_app, null);
                    final MyDialog builder = new MyDialog(getContext(), 0, 0, dialogView, R.style.MyDialog);
                    // Back and outside touches cannot close the dialog, so it ends only through
                    // one of its two buttons.
                    builder.setCancelable(false);
                    Button btn_no = dialogView.findViewById(R.id.btn_no_xian_ss);
                    Button btn_yes = dialogView.findViewById(R.id.btn_yes_xiaxian_ss);
                    TextView text_for_tv = dialogView.findViewById(R.id.text_for_tv);
                    TextView for_tv_titles = dialogView.findViewById(R.id.for_tv_titles);
                    for_tv_titles.setText("注销账号");
                    text_for_tv.setText("账号一旦注销无法使用,所有数据也会清除,请您谨慎操作!!");
                    btn_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    });
                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the request is sent, so the result is
                            // reported only by cancelAccount's toast or navigation.
                            builder.dismiss();
                            cancelAccount();
                        }
                    });

                    builder.show();
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lay_agent://意见反馈
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), OrderenActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lay_teacher://关于我们
                startActivity(new Intent(getContext(), AboutOurActivity.class));
                break;
            case R.id.lay_yszc://隐私政策
                startActivity(new Intent(getContext(), UserHttpsActivity.class));
                break;
            // onResume shows this row only when logged out; it clears username, login flag and
            // user id but leaves id_str set and keeps the host activity open.
            case R.id.lay_exit://退出登录
                spUtil.setUsername("");
                spUtil.setLogin(false);
                spUtil.setUserId(0);

                startActivity(new Intent(getContext(), LoginActivity.class));
                break;

            case R.id.ly_ybm://已报名
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YBaomingActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.ly_ydg://已到岗
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YdaogangActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.ly_ylq://已领取
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YluquActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.ly_ywc://已完成
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YwanchengActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inner class, so convert can read the fragment's icos; each item uses item_wd with a title
     * text and an icon.
     */
    public class MAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MAdapter(List<String> data) {
            super(R.layout.item_wd, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.title, item);
            ImageView img = helper.getView(R.id.img);
            // For example, position 0 shows "我的收藏" with w_q10 and position 6 shows "登录" with
            // w_q16; a list longer than icos would index past its end.
            MGlideUtil.load(mContext, icos[helper.getAdapterPosition()], img);
        }
    }


    @Override
    public void onResume() {
        // Runs on every return to the page, so coming back from the login screen refreshes the
        // header, row visibility and grid.
        if (spUtil.isLogin()) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("欢迎回来" );
            imgAvatar.setImageResource(R.mipmap.w_ico);
            laySet.setVisibility(View.VISIBLE);
            tvFans.setVisibility(View.VISIBLE);
            tvFans.setText("没有伞的孩子只能努力的奔跑");
            layExit.setVisibility(View.GONE);
            // Arrays.asList gives a fixed-size list backed by titles2, so the adapter cannot add
            // or remove items in it.
            mAdapter.setNewData(Arrays.asList(titles2));
            // Checks the stored username with the server on every resume while logged in.
            OneJianDengLu(spUtil.getUsername());
        } else {
            layExit.setVisibility(View.VISIBLE);
            laySet.setVisibility(View.GONE);
            tvName.setText("请先登录");
            tvName.setVisibility(View.VISIBLE);
            tvFans.setVisibility(View.VISIBLE);
            imgAvatar.setImageResource(R.mipmap.default_icon);
            mAdapter.setNewData(Arrays.asList(titles));
        }

        super.onResume();
    }


    //一键登陆
    private void OneJianDengLu(String userName) {
        // Sends channelId 22 and the stored user_name as a JSON body. A success reply with any
        // code other than 1 shows its msg, clears the login flag and username, opens login and
        // finishes the host activity. The error path only defers to MCallBack.
        YJDLBean jdlBean = new YJDLBean();
        jdlBean.setChannelId(22);
        jdlBean.setUser_name(userName);
        String json = ParseJsonUtil.toJson(jdlBean);
        Log.w("json", json);
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson22")
                .upJson(json)
                .execute(new MCallBack<String>(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // response.body() is already a String, so toString returns the same text
                        // before fastjson maps it to YJDLFHBean.
                        YJDLFHBean yjdlfhBean = JSON.parseObject(response.body().toString(), YJDLFHBean.class);
                        if (yjdlfhBean.getCode() != 1) {
                            MToast.showToast(getContext(), yjdlfhBean.getMsg());
                            // Only the flag and username are reset here; user id and id_str keep
                            // their values.
                            spUtil.setLogin(false);
                            spUtil.setUsername("");
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取状态栏的高度
     *
     * @return 单位：像素
     */
    public int getStatusBarHeight() {
        // Falls back to 0 pixels: getIdentifier returns 0 when the platform has no
        // status_bar_height dimen, which skips the lookup.
        int result = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    private void cancelAccount() {
        // Sends channelId 11 and the stored user id, so the request depends on the id saved at
        // login and reset to 0 on logout.
        CancellationBean cancellationBean = new CancellationBean();
        cancellationBean.setChannelId(11);
        cancellationBean.setId(spUtil.getUserId());
        String json = ParseJsonUtil.toJson(cancellationBean);
        Log.w("jsonLogin", json);
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson")
                .upJson(json)
                .execute(new MCallBack<String>(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginReturnBean loginReturnBean = ParseJsonUtil.getBean(response.body(), LoginReturnBean.class);
                        // Code 1 means the server accepted: the login flag and username are
                        // cleared and login opens without finishing the host activity. Any other
                        // code shows the server's msg and keeps the session.
                        if (loginReturnBean.getCode() == 1) {
                            spUtil.setLogin(false);
                            spUtil.setUsername("");
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        } else {
                            MToast.showToast(getActivity(), loginReturnBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

}
