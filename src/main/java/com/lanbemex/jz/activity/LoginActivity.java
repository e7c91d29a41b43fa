/*
 * Checks the two fields on a tap, posts the credentials as a LoginBean and, on success, saves the
 * session in spUtil before moving to the main screen. Nothing is checked locally beyond non-empty
 * input; whether the login is valid is decided only by the code in the reply.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.LoginBean;
import com.lanbemex.jz.bean.LoginReturnBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * Logs in with channel 12. Code 1 stores the login flag, user name, user id and id_str and opens
 * the main screen; any other code shows the server's message.
 */
public class LoginActivity extends BaseActivity {
    EditText etUsername;
    EditText etPassword;
    Button btnLogin;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user name is trimmed but the password is not, so spaces in or around a
                // password are sent as typed.
                String username = etUsername.getText().toString().trim();
                String password = etPassword.getText().toString();
                // The name is checked first, so with both fields empty only the name prompt
                // appears.
                if (username.equals("")) {
                    MToast.showToast(LoginActivity.this, "请输入用户名");
                } else if (password.equals("")) {
                    MToast.showToast(LoginActivity.this, "请输入密码");
                } else {
                    login(username, password);
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * username is final because the success callback stores it; the password is used only to build
     * the request.
     */
    private void login(final String username, String password) {
        LoginBean loginBean = new LoginBean();
        loginBean.setChannelId(12);
        loginBean.setUser_name(username);
        loginBean.setPassword(password);
        String json = ParseJsonUtil.toJson(loginBean);
        Log.w("jsonLogin", json);
        OkGo.<String>post("http://api.example/app.ashx?action=UpdateOrderByJson")
                .upJson(json)
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginReturnBean bean = ParseJsonUtil.getBean(response.body(), LoginReturnBean.class);
                        if (bean.getCode() == 1) {
                            // All four values are saved before the main screen starts, so the next
                            // screen already sees them.
                            spUtil.setLogin(true);
                            spUtil.setUsername(username);
                            spUtil.setUserId(bean.getData().getId());
                            spUtil.setId_str(bean.getData().getId_str());
                            // A main screen left below this one is closed, so only the new one stays.
                            startActivity(new Intent(LoginActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            // The login screen closes, so Back from the main screen does not
                            // return here.
                            finish();
                        } else {
                            // On failure the fields keep their text, so the user can correct them
                            // and retry.
                            MToast.showToast(LoginActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
