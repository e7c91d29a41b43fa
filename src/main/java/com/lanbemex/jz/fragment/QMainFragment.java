/*
 * Home-screen fragment that loads a job list and a picture carousel from the server and shows them
 * as a scrolling list, a two-per-page vertical ticker and a rotating banner. initView builds the
 * OkHttp client and sets up the carousel: when spUtil.getIp() is "0" it uses local test pictures,
 * otherwise banner() fetches them. It then calls initDate, whose response fills workListBeans for
 * the list adapter and passes its first four jobs to setView for the ticker. Tapping a list item
 * re-runs banner() and initDate after one second and, for logged-in users, posts a click count
 * before opening the job detail screen. loadData may show a first-run privacy dialog, and onResume
 * checks the stored username with the server on every resume, sending the user to the login screen
 * when the check fails.
 */
package com.lanbemex.jz.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanbemex.jz.R;
import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.Type2Activity;
import com.lanbemex.jz.activity.TypeActivity;
import com.lanbemex.jz.activity.TypeJskzActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.adapter.ImageTitleAdapter;
import com.lanbemex.jz.adapter.WNTJAdpater;
import com.lanbemex.jz.base.BaseFragment;
import com.lanbemex.jz.bean.BannerBean;
import com.lanbemex.jz.bean.BannerReturnBean;
import com.lanbemex.jz.bean.DataBean;
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;
import com.lanbemex.jz.bean.YJDLBean;
import com.lanbemex.jz.bean.YJDLFHBean;
import com.lanbemex.jz.view.MyDialog;
import com.lanbemex.jz.web.H5Activity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class QMainFragment extends BaseFragment {
    @BindView(R.id.lay_rm)
    LinearLayout layRm;
    @BindView(R.id.lay_qyzz)
    LinearLayout layQyzz;
    @BindView(R.id.lay_xyzp)
    LinearLayout layXyzp;
    @BindView(R.id.lay_cdpf)
    LinearLayout layCdpf;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView;

    /**
     * Replaced by a new adapter on every successful list response in initAdapter; item clicks read
     * the tapped job from this adapter's data.
     */
    private WNTJAdpater wntjAdpater;//网站推荐信息
    //滚动栏
    @BindView(R.id.upview1)
    UPMarqueeView upview1;
    //滚动栏
    List<View> views = new ArrayList<>();
    /**
     * Full job list behind the recycler view. initDate appends to it rather than replacing it, so
     * the delayed reloads assign a fresh ArrayList before calling initDate. Banner clicks also
     * read its first entry.
     */
    List<WorkListBean.DataBean> workListBeans = new ArrayList<>();
    /**
     * The first four jobs of the latest list response, fed to the ticker; initDate replaces it
     * with a new list on each success.
     */
    List<WorkListBean.DataBean> workListBeans1 = new ArrayList<>();
    /**
     * OkHttp client used only by banner(); its read timeout is 5 seconds. The other requests go
     * through OkGo instead.
     */
    public OkHttpClient client;


    @Override
    public int bindLayout() {
        return R.layout.fragment_main;
    }

    @BindView(R.id.mBanner)
    Banner mBanner;

    @Override
    public void initView(View view) {
        // Built before the carousel branch because banner(), on the network path, enqueues its
        // request on this client.
        client = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
//        轮播图适配器
        if (spUtil.getIp().equals("0")) {//正式
            // An IP value of "0" gives a carousel built from DataBean.getTestData(); any other
            // value loads the pictures from the server through banner().
            initBanner();
        } else {//内网
            banner();
        }
        // The layout manager is set here, ahead of initDate, because the adapter is only attached
        // later when the list response arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initDate();
//        伪物刘海沉浸式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();

    }

    //    图片轮播位置
    private void initBanner() {
        // Static carousel using ImageTitleAdapter over local test data, with a centred circle
        // indicator and no click handling.
        mBanner.setAdapter(new ImageTitleAdapter(DataBean.getTestData()));
        mBanner.setIndicator(new CircleIndicator(getContext()));
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Only the bottom margin is converted from dp (12 dp to pixels); the right margin uses the
        // library's default indicator margin.
        mBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)));
        // Ties the carousel to this fragment's lifecycle so the banner library can pause and
        // resume it with the fragment.
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setBannerRound(30);
    }

    @Override
    public void loadData() {

        // The dialog appears whenever the first-open flag is false. Its "no" button keeps the flag
        // false, so the dialog shows again on the next load. Its "yes" button sets the flag to
        // true, and the dialog stops appearing.
        if (!spUtil.isFirstOpen()) {
            showPrivacyDialog();
        }else{

        }
    }


    /**
     * 信息展示
     */

    private void initDate() {
        if (spUtil.getIp().equals("0")) {//正式
        } else {//内网
        }
        // Channel 1, page 1 and a limit of 1000 ask for the whole list in a single page, so this
        // fragment does no paging.
        WorkListReturnBean bean = new WorkListReturnBean();
        bean.setChannelId(1);
        bean.setPage(1);//设置页数
        bean.setLimit(1000);
        String json = ParseJsonUtil.toJson(bean);

        // The bean is sent as a raw JSON body through OkGo; the result handling runs in the
        // MCallBack bound to the host activity.
        PostRequest<String> listBeanPostRequest = OkGo.<String>post("http://app.jobs.example/app.ashx?"
                + "action=GetCommonListByJson")
                .upJson(json);
        listBeanPostRequest.execute(new MCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                // A code of 1 marks success; any other code only shows the failure toast and
                // leaves the list and ticker unchanged.
                WorkListBean workListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                if (workListBean.getCode() == 1) {
                    Log.w("请求数据", JSON.toJSONString(workListBean));
                    // Only the ticker list is reset here. workListBeans keeps growing unless the
                    // caller replaced it before this request.
                    workListBeans1 = new ArrayList<>();
                    for (int i = 0; i < workListBean.getData().size(); i++) {
                        // Each job records its index in the response, so position 0 is the first
                        // job returned.
                        workListBean.getData().get(i).setPostion(i);
                        workListBeans.add(workListBean.getData().get(i));
                        // Indices 0 to 3 pass, so the ticker gets at most four jobs. For example,
                        // a response of 6 jobs gives a ticker list of 4, and a response of 3 gives
                        // 3.
                        if (i <= 3) {
                            workListBeans1.add(workListBean.getData().get(i));
                        }
                    }
                    initAdapter();//tab视图
                    // With an empty response no ticker pages are built, and the ticker keeps
                    // whatever views it had.
                    if (workListBeans1.size() > 0) {
                        setView(workListBeans1);
                    }
                } else {
                    MToast.showToast(getActivity(), "数据查询失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Error handling is left entirely to MCallBack.
                super.onError(response);


            }
        });
    }


    private void initAdapter() {
        // The adapter wraps the shared workListBeans list directly, with a scale-in load
        // animation.
        wntjAdpater = new WNTJAdpater(workListBeans, getActivity());
        wntjAdpater.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setAdapter(wntjAdpater);
        wntjAdpater.openLoadAnimation();
        wntjAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //延时线程
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        banner();
                        // Replaced first because initDate appends to this list; without it every
                        // reload would duplicate the jobs already shown.
                        workListBeans = new ArrayList<>();
                        initDate();

                    }
                }, 1000);
                // Logged-in users also report the click through spaceClick before the detail
                // screen opens. Both branches pass the job id and IsOpen=1 to JzxqActivity.
                if (spUtil.isLogin()) {
                    try {
                        spaceClick(spUtil.getUserId(), wntjAdpater.getData().get(position).getId());
                        startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", wntjAdpater.getData().get(position).getId())
                                .putExtra("IsOpen", 1));

                    } catch (Exception e) {
                        // Any exception from the lookup or the launch is only logged, and the tap
                        // then does nothing.
                        Log.w("e", e.getMessage());
                    }
                } else {
                    try {
                        startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", wntjAdpater.getData().get(position).getId()).putExtra("IsOpen", 1));
                    } catch (Exception e) {
                        Log.w("e", e.getMessage());
                    }
                }


            }
        });

    }

    /**
     * 点击数增加
     */

    private void spaceClick(int uid, int tid) {
        if (spUtil.getIp().equals("0")) {//正式
        } else {//内网
        }
        /**点击数操作**/
        SpeacClickBean bean = new SpeacClickBean();
        bean.setChannelId(4);
        bean.setId(uid);
        bean.setJobId(tid);

        String json = ParseJsonUtil.toJson(bean);
        Log.w("json", json);
        PostRequest<String> stringPostRequest = OkGo.<String>post("http://app.jobs.example/app.ashx?"
                + "action=UpdateOrderByJson")
                .upJson(json);
        stringPostRequest.execute(new MCallBack<String>(getActivity()) {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {

            }
        });


    }


    /**
     * Builds one ticker page per pair of jobs, placing job i in the first slot and job i+1 in the
     * second. For example, 4 jobs give pages for i=0 and i=2, while 3 jobs give two pages with the
     * second slot of the last page hidden.
     */
    private void setView(List<WorkListBean.DataBean> dataBeans) {

        // Each ticker page stays on screen for 5000 ms before flipping.
        upview1.setFlipInterval(5000);
        // The views field is shared across responses, so it is cleared to avoid stacking old pages
        // in front of new ones.
        views.clear();
        for (int i = 0; i < dataBeans.size(); i += 2) {

            LinearLayout componentView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_upmqtextview, null);
            TextView view1 = componentView.findViewById(R.id.tv_mq1);
            TextView view2 = componentView.findViewById(R.id.tv_mq2);
            // Copies the loop index into an effectively final local so the click listeners can
            // capture it.
            int k = i;
            componentView.findViewById(R.id.tv_mq1).setOnClickListener(new View.OnClickListener() {//按钮点击
                @Override
                public void onClick(View v) {
                    // Same routing as list taps, except that no IsOpen extra is passed here.
                    if (spUtil.isLogin()) {
                        spaceClick(spUtil.getUserId(), dataBeans.get(k).getId());
                        startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", dataBeans.get(k).getId()));
                    } else {
                        startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", dataBeans.get(k).getId()));
                    }
                }
            });

            // The second slot opens job k+1. That slot is hidden when the job is missing, so a tap
            // cannot reach past the list.
            componentView.findViewById(R.id.tv_mq2).setOnClickListener(new View.OnClickListener() {//按钮点击
                @Override
                public void onClick(View v) {
                    if (spUtil.isLogin()) {
                        spaceClick(spUtil.getUserId(), dataBeans.get(k + 1).getId());
                        startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", dataBeans.get(k + 1).getId()));
                    } else {
                        startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", dataBeans.get(k + 1).getId()));
                    }
                }
            });
            // Each slot shows the title on one line and salary followed by pay type on the next.
            view1.setText(dataBeans.get(i).getTitle() + "\n" + dataBeans.get(i).getSalary() + dataBeans.get(i).getPayType());
            if (dataBeans.size() > i + 1) {
                view2.setText(dataBeans.get(i + 1).getTitle() + "\n" + dataBeans.get(i + 1).getSalary() + dataBeans.get(i + 1).getPayType());
            } else {
                componentView.findViewById(R.id.tv_mq2).setVisibility(View.GONE);
            }
            views.add(componentView);
        }
        upview1.setViews(views);

    }


    /**
     * 点击集合
     *
     * @param view
     */

    @OnClick({R.id.lay_rm, R.id.lay_qyzz, R.id.lay_cdpf, R.id.lay_xyzp})
    public void onClick(View view) {
        // Maps each category tile to its screen. The enterprise and leaflet tiles share
        // Type2Activity and differ only by the title extra, while the campus tile uses
        // TypeActivity.
        switch (view.getId()) {
            case R.id.lay_rm://热门
                startActivity(new Intent(getContext(), TypeJskzActivity.class));
                break;
            case R.id.lay_qyzz://企业招聘
                startActivity(new Intent(getContext(), Type2Activity.class).putExtra("title", "企业直招"));
                break;
            case R.id.lay_cdpf://传单派发
                startActivity(new Intent(getContext(), Type2Activity.class).putExtra("title", "传单派发"));
                break;
            case R.id.lay_xyzp://校园招聘
                startActivity(new Intent(getContext(), TypeActivity.class).putExtra("title", "校园招聘"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * 账号异地登录登出
     */
    @Override
    public void onResume() {
        // The login check runs on every resume, not only on the first display.
        super.onResume();
        OneJianDengLu(spUtil.getUsername());
    }

    private void OneJianDengLu(String username) {
        if (spUtil.getIp().equals("0")) {//正式
        } else {//内网
        }
        YJDLBean bean = new YJDLBean();
        // Channel 22 with the stored username. A reply whose code is not 1 logs the user out
        // locally.
        bean.setChannelId(22);
        bean.setUser_name(username);
        String json = ParseJsonUtil.toJson(bean);
        Log.w("json", json);
        PostRequest<String> stringPostRequest = OkGo.<String>post("http://app.jobs.example/app.ashx?"
                + "action=UpdateOrderByJson22")
                .upJson(json);
        stringPostRequest.execute(new MCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                YJDLFHBean yjdlfhBean = JSON.parseObject(response.body().toString(), YJDLFHBean.class);
                // On a failed check, the server's message is shown, the login flag and username
                // are cleared, and the login screen opens. The host activity then finishes so the
                // user cannot go back to this screen.
                if (yjdlfhBean.getCode() != 1) {
                    MToast.showToast(getContext(), yjdlfhBean.getMsg());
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
     * Looks up the platform's status_bar_height dimension by name. It returns 0 when the
     * identifier is not found, because the resource id is then 0.
     */
    public  int getStatusBarHeight() {

        int result = 0;
        int resourceId = this.getResources().
                getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

 /**
  *首次登录用户隐私弹框
  * */

    private void showPrivacyDialog() {
        final View layout = LayoutInflater.from(getContext()).inflate(R.layout.user_mast_know1,
                null);

        // Not cancelable, so the dialog can only be closed through one of its two buttons.
        final MyDialog builder = new MyDialog(getContext(), 0, 0, layout, R.style.MyDialog);
        builder.setCancelable(false);
        Button btn_no_xiaxian_ss = layout.findViewById(R.id.btn_no_xian_ss);
        Button btn_yes_xiaxian_ss = layout.findViewById(R.id.btn_yes_xiaxian_ss);
        TextView user_http = layout.findViewById(R.id.user_http);
        TextView user_hide = layout.findViewById(R.id.user_hide);

        // Refusing still reloads the list after one second. It stores firstOpen=false and
        // isRead=0, which makes loadData show this dialog again next time.
        btn_no_xiaxian_ss.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {

                                                     //延时线程
                                                     new Handler().postDelayed(new Runnable() {
                                                         public void run() {
                                                             //execute the task
                                                             workListBeans = new ArrayList<>();
                                                             initDate();

                                                         }
                                                     }, 1000);
                                                     spUtil.setFirstOpen(false);
                                                     spUtil.setisRead(0);
                                                     builder.dismiss();
                                                 }
                                             }
        );


        // Accepting reloads the list after one second and stores firstOpen=true and isRead=1, so
        // loadData no longer shows the dialog.
        btn_yes_xiaxian_ss.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      //延时线程
                                                      new Handler().postDelayed(new Runnable() {
                                                          public void run() {
                                                              //execute the task
                                                              workListBeans = new ArrayList<>();
                                                              initDate();

                                                          }
                                                      }, 1000);

                                                      spUtil.setFirstOpen(true);
                                                      spUtil.setisRead(1);
                                                      builder.dismiss();

                                                  }
                                              }
        );
        // Both links open UserHttpsActivity; tag 1 and tag 2 select which page it shows.
        user_http.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag", 1));
            }
        });
        user_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag", 2));
            }
        });
        builder.show();
    }

    /**
     * Returns the package name reported by the PackageManager for the given context, or null if
     * the lookup throws.
     */
    public   String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 图片轮播
     */

    private void banner() {

        if (spUtil.getIp().equals("0")) {//正式

        } else {//内网

        }
        // Channel 103, page 1, limit 100: the carousel shows at most the first 100 pictures
        // returned.
        BannerBean bean = new BannerBean();
        bean.setChannelId(103);
        bean.setPage(1);
        bean.setLimit(100);

        String json = new Gson().toJson(bean);
        Log.w("json", json);

        // FormBody.create is the static factory inherited from RequestBody, so the body is raw
        // UTF-8 JSON, not form fields.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = FormBody.create(mediaType, json);
        Request request = new Request.Builder()
                .url("http://app.jobs.example/app.ashx?" + "action=GetCommonListByJson")
                .post(body)
                .build();
        //加入调度
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the carousel keeps whatever it showed before.
                Log.i("--->", e.toString() + "");
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                // isSuccessful covers HTTP 2xx. The body can be read only once, so it is parsed
                // here before switching to the UI thread.
                if (response.isSuccessful()) {
                    //UI线程展示数据
                    String string = response.body().string();
                    Log.w("banner", string);
                    final BannerReturnBean appBean = JSON.parseObject(string, BannerReturnBean.class);
                    // If the fragment has been detached, getActivity() is null and the result is
                    // dropped.
                    if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            List<DataBean> images = new ArrayList<>();
                            for (int i = 0; i < appBean.getData().size(); i++) {
                                // Each picture becomes a DataBean with its picture URL, a null
                                // title and type 1.
                                images.add(new DataBean(appBean.getData().get(i).getPicUrl(), null, 1));
                            }

                            // Glide shows the loading image as a thumbnail until the picture
                            // arrives, then applies rounded corners of 30 to match the carousel.
                            mBanner.setAdapter(new BannerImageAdapter<DataBean>(images) {
                                @Override
                                public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
                                    //图片加载自己实现
                                    Glide.with(holder.itemView)
                                            .load(data.imageUrl)
                                            .thumbnail(Glide.with(holder.itemView).load(R.mipmap.loading))
                                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                            .into(holder.imageView);


                                }
                            });
                            mBanner.setIndicator(new RoundLinesIndicator(getContext()));
                            mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
                            mBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    // Routing: a non-empty link with type "外链" opens the link in
                                    // H5Activity, and a "视频" or any other type does nothing. An
                                    // empty link opens the detail of the first job in
                                    // workListBeans, so it depends on initDate having filled that
                                    // list.
                                    if (!appBean.getData().get(position).getLinkUrl().equals("")) {
                                        if (appBean.getData().get(position).getTypeName().equals("外链")) {
                                            if (appBean.getData().get(position).getLinkUrl().equals("")) {
                                                startActivity(new Intent(getContext(), JzxqActivity.class)
                                                        .putExtra("id", workListBeans.get(0).getId())
                                                        .putExtra("IsOpen", 1));
                                            } else {
                                                Intent intent = new Intent(getContext(), H5Activity.class);
                                                intent.putExtra("url", appBean.getData().get(position).getLinkUrl());
                                                startActivity(intent);
                                            }
                                        } else if (appBean.getData().get(position).getTypeName().equals("视频")) {
                                        }
                                    } else {
                                        startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans.get(0).getId()));
                                    }


                                }
                            });

                        }
                    });


                } else {
                    // The unsuccessful body is never read, so it is closed here to release the
                    // connection.
                    response.close();
                    if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "请求失败", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }

        });
    }


}
