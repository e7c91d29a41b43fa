/*
 * Shows one job, signs the user up for it and collects it. initView reads the id extra, which
 * defaults to 0 when absent, and wires both buttons; loadData fetches that single job and keeps it
 * in job. baoMing and collect both go through update, which posts the same body shape with only
 * the channel changed. Only the sign-up needs job, so it does nothing until the detail has loaded.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.CollectBean;
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.YJDLFHBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * Job detail for the "id" extra (channel 2), with the sign-up (channel 13) and collect (channel 14)
 * buttons. Both buttons open the login screen when nobody is logged in.
 */
public class JzxqActivity extends BaseActivity {
    TextView jzTitle;
    TextView jzPrice;
    TextView jzPayType;
    TextView jzCompany;
    TextView jzAddress;
    TextView jzDescription;
    Button jzCollect;
    Button jzBaoming;
    /**
     * The job's id from the "id" extra, or 0 if none was passed; it is the search filter in
     * loadData and the jobId in every update.
     */
    private int jobId;
    // Set when the detail has arrived. The sign-up passes its contact fields on.
    private WorkListBean.DataBean job;

    @Override
    public int bindLayout() {
        return R.layout.activity_jzxq;
    }

    @Override
    public void initView() {
        jzTitle = findViewById(R.id.jz_title);
        jzPrice = findViewById(R.id.jz_price);
        jzPayType = findViewById(R.id.jz_pay_type);
        jzCompany = findViewById(R.id.jz_company);
        jzAddress = findViewById(R.id.jz_address);
        jzDescription = findViewById(R.id.jz_description);
        jzCollect = findViewById(R.id.jz_collect);
        jzBaoming = findViewById(R.id.jz_baoming);
        jobId = getIntent().getIntExtra("id", 0);

        jzBaoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!spUtil.isLogin()) {
                    startActivity(new Intent(JzxqActivity.this, LoginActivity.class));
                } else if (job != null) {
                    baoMing();
                }
            }
        });
        jzCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!spUtil.isLogin()) {
                    startActivity(new Intent(JzxqActivity.this, LoginActivity.class));
                } else {
                    collect();
                }
            }
        });
    }

    @Override
    public void loadData() {
        CollectBean collectBean = new CollectBean();
        collectBean.setChannelId(2);
        collectBean.setPage(1);
        // Page 1 with a limit of 1 and an id filter asks for just this job; only the first row
        // returned is used.
        collectBean.setLimit(1);
        collectBean.setSearchParams(new CollectBean.SearchParamsBean());
        collectBean.getSearchParams().setId(jobId);
        OkGo.<String>post("http://api.example/app.ashx?action=GetCommonListByJson")
                .upJson(ParseJsonUtil.toJson(collectBean))
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkListBean bean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                        // A code other than 1, or code 1 with an empty list, shows the server's
                        // message and leaves job null, so the sign-up button stays inert.
                        if (bean.getCode() == 1 && bean.getData().size() > 0) {
                            job = bean.getData().get(0);
                            jzTitle.setText(job.getTitle());
                            // The salary and its pay unit are joined into one text, salary first.
                            jzPrice.setText(job.getSalary() + job.getPayUnit());
                            jzPayType.setText(job.getPayType());
                            jzCompany.setText(job.getCompany());
                            jzAddress.setText(job.getAddress());
                            jzDescription.setText(job.getDescription());
                        } else {
                            MToast.showToast(JzxqActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Records the sign-up, then opens the sign-up screen with the job's contact under the extra
     * names that BaoMingFinshActivity reads.
     */
    private void baoMing() {
        update(13, new MCallBack<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                YJDLFHBean returnBean = ParseJsonUtil.getBean(response.body(), YJDLFHBean.class);
                // The sign-up screen opens only after the server answers with code 1; otherwise
                // its message is shown and the user stays here.
                if (returnBean.getCode() == 1) {
                    startActivity(new Intent(JzxqActivity.this, BaoMingFinshActivity.class)
                            .putExtra("type", job.getContactType())
                            .putExtra("QQ", job.getQq())
                            .putExtra("WX", job.getWx())
                            .putExtra("Phone", job.getPhone())
                            .putExtra("Gzh", job.getGzh())
                            .putExtra("ewm", job.getEwm())
                            .putExtra("zxkf", job.getZxkf()));
                } else {
                    MToast.showToast(JzxqActivity.this, returnBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    private void collect() {
        update(14, new MCallBack<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // The server's message is shown whatever the code, so success and failure both end
                // in a toast here.
                YJDLFHBean returnBean = ParseJsonUtil.getBean(response.body(), YJDLFHBean.class);
                MToast.showToast(JzxqActivity.this, returnBean.getMsg());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /** Sends this job and the stored user to UpdateOrderByJson under the given channel. */
    private void update(int channelId, MCallBack<String> callBack) {
        SpeacClickBean bean = new SpeacClickBean();
        bean.setChannelId(channelId);
        // The user's stored id goes in the id field, and the job's id in jobId.
        bean.setId(spUtil.getUserId());
        bean.setJobId(jobId);
        // Both sign-up and collect post here; the reply is parsed by the callback the caller
        // passed in.
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson")
                .upJson(ParseJsonUtil.toJson(bean))
                .execute(callBack);
    }
}
