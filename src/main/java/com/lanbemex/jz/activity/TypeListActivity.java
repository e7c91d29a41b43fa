/*
 * Runs the list flow for its subclasses: initView finds the shared views and asks newAdapter once
 * for the adapter, and loadData asks listBean for the request body each time it runs and posts it.
 * The reply is read as WorkListBean for every subclass, so each listBean has to name a channel
 * that answers in that shape.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MTitle;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * What the three category screens share: their layout holds mTitle, recycler_view and tv_empty;
 * the jobs that one request returns go into the subclass's adapter, or tv_empty shows when there
 * are none; a tap opens the job's detail.
 */
public abstract class TypeListActivity extends BaseActivity {
    MTitle mTitle;
    RecyclerView recyclerView;
    TextView tvEmpty;
    /**
     * Built once by newAdapter in initView; loadData and the tap handler both use it.
     */
    private BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> typeWorkAdpater;

    /** The body sent to GetCommonListByJson. */
    abstract Object listBean();

    /**
     * Gets the empty list the adapter starts with; the adapter is put on the RecyclerView right
     * after.
     */
    abstract BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> newAdapter(List<WorkListBean.DataBean> list);

    /**
     * Subclasses that override this call it first, since the views and the adapter exist only
     * afterwards.
     */
    @Override
    public void initView() {
        mTitle = findViewById(R.id.mTitle);
        recyclerView = findViewById(R.id.recycler_view);
        tvEmpty = findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        typeWorkAdpater = newAdapter(new ArrayList<WorkListBean.DataBean>());
        recyclerView.setAdapter(typeWorkAdpater);
        typeWorkAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id goes in the "id" extra, which JzxqActivity uses as its job id.
                startActivity(new Intent(TypeListActivity.this, JzxqActivity.class)
                        .putExtra("id", typeWorkAdpater.getData().get(position).getId()));
            }
        });
    }

    @Override
    public void loadData() {
        OkGo.<String>post("http://api.example/app.ashx?action=GetCommonListByJson")
                .upJson(ParseJsonUtil.toJson(listBean()))
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkListBean bean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                        if (bean.getCode() == 1) {
                            // An empty reply hides the list and shows tv_empty without touching
                            // the adapter; a non-empty one replaces the adapter's data and leaves
                            // the views' visibility as it was.
                            if (bean.getData().size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                tvEmpty.setVisibility(View.VISIBLE);
                            } else {
                                typeWorkAdpater.setNewData(bean.getData());
                            }
                        } else {
                            // A code other than 1 shows the server's message and leaves the list
                            // as it was.
                            MToast.showToast(TypeListActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
