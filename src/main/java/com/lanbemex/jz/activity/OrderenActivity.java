/*
 * Collects feedback text, posts it with the stored user id, and lets the server's reply decide
 * whether the screen closes. The text is checked only for being blank after trimming.
 */
package com.lanbemex.jz.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.FeedbackBean;
import com.lanbemex.jz.bean.YJDLFHBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * Feedback, sent with channel 16 and the stored user id. The server's message is shown, and code 1
 * closes the screen.
 */
public class OrderenActivity extends BaseActivity {
    EditText feedbackContent;
    Button feedbackSend;

    @Override
    public int bindLayout() {
        return R.layout.activity_orderen;
    }

    @Override
    public void initView() {
        feedbackContent = findViewById(R.id.feedback_content);
        feedbackSend = findViewById(R.id.feedback_send);
        feedbackSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming before the check means text of only spaces counts as empty and is not
                // sent; the trimmed text is what goes out.
                String content = feedbackContent.getText().toString().trim();
                if (content.equals("")) {
                    MToast.showToast(OrderenActivity.this, "请输入反馈内容");
                } else {
                    sendFeedback(content);
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    private void sendFeedback(String content) {
        FeedbackBean bean = new FeedbackBean();
        bean.setChannelId(16);
        // The id field carries the stored user id, as in the other channel requests posted to
        // UpdateOrderByJson.
        bean.setId(spUtil.getUserId());
        bean.setContent(content);
        String json = ParseJsonUtil.toJson(bean);
        Log.w("json", json);
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson")
                .upJson(json)
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        YJDLFHBean bean = ParseJsonUtil.getBean(response.body(), YJDLFHBean.class);
                        // The message is shown before finish, so it is still seen on success; on
                        // any other code the screen stays open with the text kept for another try.
                        MToast.showToast(OrderenActivity.this, bean.getMsg());
                        if (bean.getCode() == 1) {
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
