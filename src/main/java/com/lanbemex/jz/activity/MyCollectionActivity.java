/*
 * Loads the whole collection in one request into CollectWorkAdpater and keeps the list and the
 * empty text in step. The adapter's data is the single list the screen works from: taps read the
 * row at the tapped position, delete captures that row, and a successful delete removes it from
 * the same data before the empty check runs again. A row is never removed on the client alone; it
 * waits for code 1 from the server.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.adapter.CollectWorkAdpater;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.CollectBean;
import com.lanbemex.jz.bean.CollertionBean;
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.YJDLFHBean;

import java.util.ArrayList;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * The stored user's collected jobs (channel 8). A row's delete button removes it at the server
 * (channel 15) and then from the list; a row tap opens the job's detail.
 */
public class MyCollectionActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView tvEmpty;
    private CollectWorkAdpater collectWorkAdpater;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        tvEmpty = findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled by loadData; until the reply comes, no rows show
        // and tv_empty keeps the visibility set in the layout.
        collectWorkAdpater = new CollectWorkAdpater(new ArrayList<CollertionBean.DataBean>());
        recyclerView.setAdapter(collectWorkAdpater);
        collectWorkAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen reads a job id from "id", so the row's jobId is passed.
                startActivity(new Intent(MyCollectionActivity.this, JzxqActivity.class)
                        .putExtra("id", collectWorkAdpater.getData().get(position).getJobId()));
            }
        });
        collectWorkAdpater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button reacts; other child views that report clicks are ignored.
                if (view.getId() == R.id.delect_shoucang) {
                    delete(collectWorkAdpater.getData().get(position));
                }
            }
        });
    }

    @Override
    public void loadData() {
        CollectBean collectBean = new CollectBean();
        collectBean.setChannelId(8);
        collectBean.setPage(1);
        // Page 1 with a limit of 10000 fetches the whole collection at once, so there is no
        // paging.
        collectBean.setLimit(10000);
        collectBean.setSearchParams(new CollectBean.SearchParamsBean());
        collectBean.getSearchParams().setUserId(spUtil.getUserId());
        OkGo.<String>post("http://api.example/app.ashx?action=GetCommonListByJson")
                .upJson(ParseJsonUtil.toJson(collectBean))
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CollertionBean bean = ParseJsonUtil.getBean(response.body(), CollertionBean.class);
                        if (bean.getCode() == 1) {
                            // The reply replaces the adapter's data, and showEmpty swaps to
                            // tv_empty when that data is empty.
                            collectWorkAdpater.setNewData(bean.getData());
                            showEmpty(bean.getData().size() == 0);
                        } else {
                            MToast.showToast(MyCollectionActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Channel 15 with the user id and the row's jobId removes the collection at the server; the
     * row leaves the list only on code 1.
     */
    private void delete(final CollertionBean.DataBean row) {
        SpeacClickBean bean = new SpeacClickBean();
        bean.setChannelId(15);
        bean.setId(spUtil.getUserId());
        bean.setJobId(row.getJobId());
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson")
                .upJson(ParseJsonUtil.toJson(bean))
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        YJDLFHBean returnBean = ParseJsonUtil.getBean(response.body(), YJDLFHBean.class);
                        if (returnBean.getCode() == 1) {
                            // Looked up again: an earlier delete may have moved the row.
                            int position = collectWorkAdpater.getData().indexOf(row);
                            // -1 means the row is no longer in the list, so nothing is removed,
                            // but the empty check still runs.
                            if (position != -1) {
                                collectWorkAdpater.remove(position);
                            }
                            showEmpty(collectWorkAdpater.getData().size() == 0);
                        } else {
                            // On failure the row stays and the server's message is shown.
                            MToast.showToast(MyCollectionActivity.this, returnBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * The two views are always opposite: an empty list hides the recycler and shows tv_empty, and
     * a non-empty one does the reverse.
     */
    private void showEmpty(boolean empty) {
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
