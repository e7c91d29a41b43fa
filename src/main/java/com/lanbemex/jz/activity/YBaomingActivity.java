/*
 * Lists the current user's job entries from a channel-6 query and opens a detail screen for a
 * tapped row. initDate sends the request with the user id from spUtil, appends each returned row
 * to workListBeans, then builds a fresh adapter over that list. An empty answer shows the
 * placeholder layout instead. Pull-to-refresh waits 1000 ms, swaps in a new empty list and calls
 * initDate again. Because initDate only appends, every reload must replace workListBeans first, or
 * rows would appear twice.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.CollectBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MTitle;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class YBaomingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.mTitle)
    MTitle mTitle;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.type_has_date)
    RelativeLayout typeHasDate;
    /**
     * Rebuilt by initAdapter on each non-empty load, and null until the first one succeeds.
     */
    private SImg1Adpater typeWorkAdpater;
    List<WorkListBean.DataBean> workListBeans;
    @Override
    public int bindLayout() {
        return R.layout.activity_ybaoming;
    }
    @Override
    public void initView() {
        MobclickAgent.setSessionContinueMillis(1000);
        workListBeans= new ArrayList<>();
        // The second call sets the value in force: 3000 ms.
        MobclickAgent.setSessionContinueMillis(3000);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initDate();
        // The layout calls this anonymous listener, not the activity's own onRefresh.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The toast and setRefreshing(false) below run as soon as the request is
                        // sent, not when its answer arrives.
                        workListBeans = new ArrayList<>();
                        initDate();
                        Toast.makeText(YBaomingActivity.this, "刷新完成", Toast.LENGTH_LONG).show();
                        swipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }
    /**
     * A new adapter is built on each successful load, on the list that initDate just filled. The
     * click handler indexes the rows that the adapter shows, which a refresh leaves in place until
     * its answer arrives.
     */
    private void initAdapter() {
            typeWorkAdpater = new SImg1Adpater(workListBeans);
            recyclerView.setAdapter(typeWorkAdpater);
            typeWorkAdpater.openLoadAnimation();
            typeWorkAdpater.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            typeWorkAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (spUtil.isLogin()) {
                        // Both login states open JzxqActivity, passing the tapped row's job id as
                        // extra "id".
                        startActivity(new Intent(YBaomingActivity.this, JzxqActivity.class).putExtra("id", typeWorkAdpater.getData().get(position).getJobId()));
                    }else {
                        startActivity(new Intent(YBaomingActivity.this, JzxqActivity.class).putExtra("id", typeWorkAdpater.getData().get(position).getJobId()));
                    }
                }
            });
            swipeLayout.setRefreshing(false);
            // One request already asks for up to 10000 rows, so there are no further pages to
            // load.
            typeWorkAdpater.setEnableLoadMore(false);

    }
    /**
     * Sets up the list with nested scrolling off and a fixed size. It attaches whatever adapter is
     * current, which is null before the first load.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(typeWorkAdpater);
    }
    private void initDate() {
        CollectBean collectBean = new CollectBean();
        collectBean.setChannelId(6);
        collectBean.setPage(1);
        // Page 1 with a limit of 10000 fetches the whole list in one call.
        collectBean.setLimit(10000);
        collectBean.setSearchParams(new CollectBean.SearchParamsBean());
        collectBean.getSearchParams().setUserId(spUtil.getUserId());
        String lBeanjson = ParseJsonUtil.toJson(collectBean);
        Log.w("bm", lBeanjson);
        OkGo.<String>post("http://api.example/app.ashx?action=GetCommonListByJson")
                .upJson(lBeanjson)
                .execute(new MCallBack<String>(YBaomingActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkListBean workListBean = ParseJsonUtil.getBean(response.body().toString(), WorkListBean.class);
                        // On any code other than 1, only the message is shown; visibility, the
                        // list and the adapter stay as they were.
                        if (workListBean.getCode() == 1) {
                            // An empty answer does not rebuild the adapter. After a refresh, the
                            // previous adapter stays attached while typeHasDate is hidden and
                            // layout is shown.
                            if (workListBean.getData().size() == 0) {
                                layout.setVisibility(View.VISIBLE);
                                typeHasDate.setVisibility(View.GONE);
                            } else {
                                layout.setVisibility(View.GONE);
                                typeHasDate.setVisibility(View.VISIBLE);
                                Log.w("请求数据", JSON.toJSONString(workListBean));
                                for (int i = 0; i < workListBean.getData().size(); i++) {
                                    // Each row gets its index within this answer; for example,
                                    // three rows become 0, 1 and 2.
                                    workListBean.getData().get(i).setPostion(i);
                                    workListBeans.add(workListBean.getData().get(i));
                                }
                                initAdapter();
                            }
                        } else {
                            MToast.showToast(YBaomingActivity.this, workListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });


    }

    /**
     * Same reload as the listener in initView, but with no delay: new list, new request, and the
     * spinner stops at once.
     */
    @Override
    public void onRefresh() {
        workListBeans = new ArrayList<>();
        initDate();
        swipeLayout.setRefreshing(false);

    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void loadData() {

    }
    /**
     * Binds each row to item_baoming: title, pay type, company, and salary with the pay unit
     * appended directly. For example, "100" and "/day" give "100/day".
     */
    public class SImg1Adpater extends BaseQuickAdapter<WorkListBean.DataBean,BaseViewHolder> {
        public SImg1Adpater(List<WorkListBean.DataBean> data) {
            super(R.layout.item_baoming,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
            helper.setText(R.id.item_title,item.getTitle());
            helper.setText(R.id.item_ms,item.getPayType());
            helper.setText(R.id.item_price,item.getSalary()+item.getPayUnit());
            helper.setText(R.id.item_gs,item.getCompany());
        }
    }
}
