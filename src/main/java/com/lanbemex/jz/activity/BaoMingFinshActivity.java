/*
 * Shows the screen a user reaches after signing up for a job, built around a contact channel
 * passed in the launching Intent. The "type" extra picks the header text and icon and the action
 * of the bm_fz button. On start it also opens a dialog: a QR-code dialog for "二维码", a contact
 * dialog for every other type. In parallel, initDate posts a request for five jobs, and its
 * callback fills workListBeans and attaches MyAdapter, whose rows open JzxqActivity. Each per-type
 * extra key (QQ, WX, Phone, Gzh, ewm, zxkf) is read in several places, so callers must set the key
 * that matches the type they pass.
 */
package com.lanbemex.jz.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.KKBean;
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;
import com.lanbemex.jz.util.ScreenshotUtil;
import com.lanbemex.jz.view.MyDialog;
import com.lanbemex.jz.web.WebActivityActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MTitle;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class BaoMingFinshActivity extends BaseActivity {

    @BindView(R.id.baoming_lxfs)
    TextView baomingLxfs;
    @BindView(R.id.bm_fz)
    TextView bmFz;

    @BindView(R.id.mTitle)
    MTitle mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null until the first successful list response reaches initAdapter.
     */
    private MyAdapter typeWorkAdpater;
    /**
     * Shared by MyAdapter and the item click listener, which indexes it by adapter position, so
     * rows and this list must stay in the same order; only initDate's success callback appends to
     * it.
     */
    List<WorkListBean.DataBean> workListBeans;
    @BindView(R.id.baoming_title)
    TextView baomingTitle;

    /**
     * Intentionally empty; the job list is requested from initView through initDate.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bao_ming_finsh;
    }

    @Override
    public void initView() {
        // Sets the analytics session continuation interval to 1000 ms, so returning within a
        // second counts as the same session.
        MobclickAgent.setSessionContinueMillis(1000);
        // Must be created before initDate, because the asynchronous callback appends to this list.
        workListBeans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Asynchronous; the adapter is attached later, inside the response callback, not here.
        initDate();
        // The constant is compared first, so a null type does not throw and falls through to
        // showContactDialog, which then shows only its default title.
        if ("二维码".equals(getIntent().getStringExtra("type"))) {
            ShowEwm();
        } else {
            showContactDialog();
        }
        // An unknown or null type leaves the header and contact views as the layout defines them.
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("QQ")) {
                baomingTitle.setText("请加QQ联系商家，完成录取");
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its intrinsic size first; without this the icon would have zero size.
                Drawable nav_up = getResources().getDrawable(R.mipmap.qq);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                baomingLxfs.setCompoundDrawables(nav_up, null, null, null);
                baomingLxfs.setText(getIntent().getStringExtra("QQ"));
            } else if (getIntent().getStringExtra("type").equals("微信")) {
                baomingTitle.setText("请加微信联系商家，完成录取");
                Drawable nav_up = getResources().getDrawable(R.mipmap.wx);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                baomingLxfs.setCompoundDrawables(nav_up, null, null, null);
                baomingLxfs.setText(getIntent().getStringExtra("WX"));

            } else if (getIntent().getStringExtra("type").equals("手机号")) {
                baomingTitle.setText("请拨打手机号联系商家，完成录取");
                Drawable nav_up = getResources().getDrawable(R.mipmap.sj);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                baomingLxfs.setCompoundDrawables(nav_up, null, null, null);
                baomingLxfs.setText(getIntent().getStringExtra("Phone"));
            } else if (getIntent().getStringExtra("type").equals("公众号")) {
                baomingTitle.setText("请添加公众号联系商家，完成录取");
                Drawable nav_up = getResources().getDrawable(R.mipmap.gzh);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                baomingLxfs.setCompoundDrawables(nav_up, null, null, null);
                baomingLxfs.setText(getIntent().getStringExtra("Gzh"));


            } else if (getIntent().getStringExtra("type").equals("二维码")) {
                baomingTitle.setText("请保存二维码,并在微信扫一扫相册打开二维码");
                // The QR-code and customer-service branches reuse the official-account icon.
                Drawable nav_up = getResources().getDrawable(R.mipmap.gzh);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                baomingLxfs.setCompoundDrawables(nav_up, null, null, null);
                baomingLxfs.setText("微信二维码");

                // The button is relabelled because its click handler reopens the QR dialog for
                // this type instead of copying anything.
                bmFz.setText("获取微信二维码");
            } else if (getIntent().getStringExtra("type").equals("美洽客服")) {
                baomingTitle.setText("点击联系在线客服");
                Drawable nav_up = getResources().getDrawable(R.mipmap.gzh);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                baomingLxfs.setCompoundDrawables(nav_up, null, null, null);
                baomingLxfs.setText("在线客服");
                bmFz.setText("获取在线客服");


            }
        }


    }

    /**
     * Inflates the QR dialog, loads the image URL from the "ewm" extra into it with Glide, and
     * wires the save button to screenshot the ssl container.
     */
    private void ShowEwm() {
        Log.w("sffgg", "" + getIntent().getStringExtra("ewm"));


        View view = LayoutInflater.from(this).inflate(R.layout.user_mast_erwe, null);
        final MyDialog builder = new MyDialog(this, 0, 0, view,
                R.style.MyDialog);

        ImageView imageView = view.findViewById(R.id.text_for_erwei);
        Glide.with(this).load(getIntent().getStringExtra("ewm")).into(imageView);
        Button btnYes = view.findViewById(R.id.btn_no_bc_ss);
        LinearLayout ssl = view.findViewById(R.id.ssl);

        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On API levels below 23 the listener body is skipped, so the button does nothing
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // isAllGranted ends true only when both write and read external storage
                    // permissions are granted.
                    boolean isAllGranted = ActivityCompat.checkSelfPermission(BaoMingFinshActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    if (ActivityCompat.checkSelfPermission(BaoMingFinshActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                    }
                    Log.i("cbs", "isGranted == " + isAllGranted);
                    if (!isAllGranted) {
                        // Attempts the screenshot even before asking for permissions, then issues
                        // the runtime request with request code 102.
                        ScreenshotUtil.saveScreenshotFromView(ssl, BaoMingFinshActivity.this);
                        ActivityCompat.requestPermissions(
                                BaoMingFinshActivity.this,
                                new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                },
                                102
                        );
                    } else {
                        // Once both permissions are held, it saves the screenshot, confirms with a
                        // toast, and opens WeChat so the user can scan the saved image from the
                        // album.
                        ScreenshotUtil.saveScreenshotFromView(ssl, BaoMingFinshActivity.this);
                        Toast.makeText(BaoMingFinshActivity.this, "图片保存成功!!", Toast.LENGTH_SHORT).show();
                        getWechatApi();
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Builds a channel-5 body with the given id and jobId, then posts it as JSON to the
     * UpdateOrderByJson action; on success it only logs the response.
     */
    private void SpriCopy(int id, int jobId) {
        SpeacClickBean speacClickBean = new SpeacClickBean();
        speacClickBean.setChannelId(5);
        speacClickBean.setId(id);
        speacClickBean.setJobId(jobId);
        String json = ParseJsonUtil.
                toJson(speacClickBean);
        Log.w("json", json);
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson").
                upJson(json).
                execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.w("复制扣费成功！", response.body().toString());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Posts to the same UpdateOrderByJson action, with a body that carries only channel id 55; the
     * success handler does nothing.
     */
    private void SpriKKK(int id) {
        KKBean kkBean = new KKBean();
        kkBean.setChannelId(55);

        String json = ParseJsonUtil.
                toJson(kkBean);
        Log.w("json", json);
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson").
                upJson(json).
                execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Binds each job to item_x_wntj, adding a bracketed tag to the title that is derived from the
     * saved address.
     */
    public class MyAdapter extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {


        public MyAdapter(List<WorkListBean.DataBean> data) {
            super(R.layout.item_x_wntj, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
            // The item_ms view is hidden in every row.
            helper.getView(R.id.item_ms).setVisibility(View.GONE);
            // An empty address or the country-level value "中国" gives the generic "【火爆】" tag.
            if (spUtil.getAddress().equals("") || spUtil.getAddress().equals("中国")) {
                helper.setText(R.id.item_title, "【火爆】" + item.getTitle());
            } else {
                // Both 省 and 市 must appear, and 省 must come before 市. For "广东省广州市天河区", cutting at
                // 市 gives "广东省广州". Cutting from the index of 省 (2) gives "省广州", and removing 省
                // leaves "广州", so fh is "广州市".
                if (spUtil.getAddress().indexOf("省") != -1 && spUtil.getAddress().indexOf("市") != -1) {
                    String toStr = spUtil.getAddress().
                            substring(0, spUtil.getAddress().indexOf("市")).
                            substring(spUtil.getAddress().indexOf("省")).replace("省", "");
                    String fh = toStr + "市";
                    // Four of the seven entries are the city, so the city tag is picked with
                    // probability 4/7 and each of the other three with 1/7.
                    String[] s = {
                            fh, fh,fh,fh,"全国", "在家可做", "无限制"
                    };
                    // Math.random() lies in [0,1), so the product truncates to an index from 0 to
                    // 6. A new pick is made on every bind, so a row's tag can change when it is
                    // rebound while scrolling.
                    String title = s[(int) (Math.random() * s.length)];
                    helper.setText(R.id.item_title, "【" + title + "】" + item.getTitle());
                } else {
                    helper.setText(R.id.item_title, "【火爆】" + item.getTitle());
                }

            }

            // Salary and pay unit are joined with no separator, so the unit string has to carry
            // its own formatting.
            helper.setText(R.id.item_price, item.getSalary() + item.getPayUnit());


        }
    }

    /**
     * Runs only from initDate's success path, after workListBeans has been filled, and replaces
     * any previous adapter.
     */
    private void initAdapter() {
        Log.w("workListBeans", JSON.toJSONString(workListBeans));
        typeWorkAdpater = new MyAdapter(workListBeans);
        recyclerView.setAdapter(typeWorkAdpater);
        typeWorkAdpater.openLoadAnimation();
        // The first call enables the load animation and the second selects the scale-in style.
        typeWorkAdpater.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        typeWorkAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked job's id under the "id" key; the position is valid because
                // the adapter is backed by workListBeans itself.
                startActivity(new Intent(BaoMingFinshActivity.this, JzxqActivity.class).
                        putExtra("id", workListBeans.get(position).getId()));

            }
        });

    }

    private void initDate() {
            // Requests page 1 of channel 1 with a limit of 5, so at most five recommendations are
            // expected.
            WorkListReturnBean workListBean = new WorkListReturnBean();
            workListBean.setChannelId(1);
            workListBean.setPage(1);

            workListBean.setLimit(5);
            String json = ParseJsonUtil.
                    toJson(workListBean);
            Log.w("json", json);
        OkGo.<String>post("http://api.example/app.ashx?action=GetCommonListByJson").
                upJson(json).
                execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkListBean bean = ParseJsonUtil.getBean(response.body().toString(), WorkListBean.class);
                        // Code 1 means success; any other code shows the server's message, and no
                        // adapter is ever attached, so the list stays blank.
                        if (bean.getCode() == 1) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                // Stores each item's index within this page on the bean before it
                                // is appended.
                                bean.getData().get(i).setPostion(i);
                                workListBeans.add(bean.getData().get(i));
                            }
                            initAdapter();
                        } else {
                            MToast.showToast(BaoMingFinshActivity.this, bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network and parse errors are left to MCallBack's default handling.
                        super.onError(response);
                    }
                });
    }

    /**
     * Repeats the contact dialog's button actions and adds a "二维码" branch that reopens the QR
     * dialog; a null type does nothing.
     */
    @OnClick({R.id.bm_fz})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bm_fz:
                if (getIntent().getStringExtra("type") == null) break;
                if (getIntent().getStringExtra("type").equals("QQ")) {
                    if (checkApkExist(this, "com.tencent.mobileqq")) {
                        // Opens a QQ chat through the mqqwpa scheme, with the QQ extra as the uin
                        // parameter, and only after checkApkExist confirms QQ is installed.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + getIntent().
                                        getStringExtra("QQ") + "&version=1")));
                    } else {
                        Toast.makeText(this, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                    }


                } else if (getIntent().getStringExtra("type").equals("微信")) {
                    copy(getIntent().getStringExtra("WX"));
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                    getWechatApi();
                } else {

                    if (getIntent().getStringExtra("type").equals("手机号")) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + getIntent().getStringExtra("Phone"));
                        intent.setData(data);
                        startActivity(intent);

                    } else if (getIntent().getStringExtra("type").equals("公众号")) {
                        // Copies the official-account name, then opens WeChat so the user can
                        // paste it into a search.
                        copy(getIntent().getStringExtra("Gzh"));
                        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                        getWechatApi();

                    } else if (getIntent().getStringExtra("type").equals("二维码")) {
                        ShowEwm();
                    } else if (getIntent().getStringExtra("type").equals("美洽客服")) {
                        startActivity(new Intent(this, WebActivityActivity.class)
                                .putExtra("url", getIntent().getStringExtra("zxkf")));
                    }
                }


                break;
        }
    }

    /**
     * Returns false for a null or empty name; otherwise getApplicationInfo either succeeds, giving
     * true, or throws NameNotFoundException, giving false. The GET_UNINSTALLED_PACKAGES flag also
     * matches packages that were uninstalled but kept their data.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Replaces the current primary clip with a plain-text clip whose label is null.
     */
    private void copy(String url) {
        //获取剪切板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText(null, url);
        // 把数据集设置（复制）到剪贴板
        cm.setPrimaryClip(clipData);
    }

    /**
     * Starts WeChat's launcher activity by explicit component, in a new task; if WeChat is absent,
     * startActivity throws ActivityNotFoundException, which is turned into a toast.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);

            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the contact dialog whose text and button depend on the type; "二维码" has no case here
     * because initView sends that type to ShowEwm instead.
     */
    private void showContactDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_return_app, null);
        final MyDialog builder = new MyDialog(this, 0, 0, view,
                R.style.MyDialog);
        // Back presses and outside touches cannot close it; only the cha icon does.
        builder.setCancelable(false);
        Button btnContact = view.findViewById(R.id.btn_no_xian_ss);
        TextView tvTitle = view.findViewById(R.id.text_for_tv);
        TextView bom_title = view.findViewById(R.id.for_tv_titles);
        ImageView cha = view.findViewById(R.id.cha);

        bom_title.setText("开启报名");
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("QQ")) {
                tvTitle.setText("请添加QQ联系商家,完成报名录取");
                btnContact.setText("复制QQ号：" + getIntent().getStringExtra("QQ"));
            } else if (getIntent().getStringExtra("type").equals("微信")) {
                tvTitle.setText("请添加微信联系商家,完成报名录取");
                btnContact.setText("复制微信号：" + getIntent().getStringExtra("WX"));
            } else if (getIntent().getStringExtra("type").equals("手机号")) {

                tvTitle.setText("请拨打手机号联系商家,完成报名录取");
                btnContact.setText("拨打手机号：" + getIntent().getStringExtra("Phone"));
            } else if (getIntent().getStringExtra("type").equals("公众号")) {
                tvTitle.setText("请复制公众号联系商家,完成报名录取");
                btnContact.setText("复制公众号：" + getIntent().getStringExtra("Gzh"));
            } else if (getIntent().getStringExtra("type").equals("美洽客服")) {
                tvTitle.setText("请联系在线客服,完成报名录取");
                btnContact.setText("联系客服");
            }
        }
        // Same actions as bm_fz except for the QR case; the dialog stays open after the action
        // runs.
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getIntent().getStringExtra("type") != null) {
                    if (getIntent().getStringExtra("type").equals("QQ")) {
                        if (checkApkExist(BaoMingFinshActivity.this, "com.tencent.mobileqq")) {


                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" +
                                            getIntent().getStringExtra("QQ") + "&version=1")));


                        } else {
                            Toast.makeText(BaoMingFinshActivity.this, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                        }
                    } else if (getIntent().getStringExtra("type").equals("微信")) {
                        copy(getIntent().getStringExtra("WX"));
                        Toast.makeText(BaoMingFinshActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                        getWechatApi();
                    } else if (getIntent().getStringExtra("type").equals("手机号")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + getIntent().getStringExtra("Phone"));
                        intent.setData(data);
                        startActivity(intent);

                    } else if (getIntent().getStringExtra("type").equals("公众号")) {
                        copy(getIntent().getStringExtra("Gzh"));
                        Toast.makeText(BaoMingFinshActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                        getWechatApi();

                    } else if (getIntent().getStringExtra("type").equals("美洽客服")) {
                        startActivity(new Intent(BaoMingFinshActivity.this, WebActivityActivity.class)
                                .putExtra("url", getIntent().getStringExtra("zxkf")));
                    }
                }


            }
        });
        // The close icon is the only way to dismiss this dialog.
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics library can time how long this
        // page is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
