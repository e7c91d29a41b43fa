/*
 * Binds each chat session into item_message: an unread badge shown for positive counts, a status
 * line picked from the service's state, and the service's nickname.
 */
package com.lanbemex.jz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WxListBean;

import java.util.List;

public class MessageAdpater extends BaseQuickAdapter<WxListBean.DataBean, BaseViewHolder> {
    private Context mcontext;
    private ImageView invit_toux;
    private TextView message_weidu;

    public MessageAdpater(List<WxListBean.DataBean> list, Context mcontext) {
        super(R.layout.item_message, list);
        this.mcontext=mcontext;
    }

    protected void convert(BaseViewHolder helper, WxListBean.DataBean item) {
        message_weidu=helper.getView(R.id.message_weidu);
        // A count of 0 hides the badge and 3 shows "3条消息未读"; a negative count matches neither
        // branch, so the badge keeps its previous visibility.
        if (item.getUnread_count()==0){
            message_weidu.setVisibility(View.GONE);
        }else if (item.getUnread_count()>0){
            message_weidu.setVisibility(View.VISIBLE);
            message_weidu.setText(item.getUnread_count()+"条消息未读");
        }

        // Switching on a null state throws, so getService() and its state must be set; any state
        // besides online or offline leaves message_ms as it was.
        switch (item.getService().getState()) {
            case "online":
                helper.setText(R.id.message_ms, "客服当前在线");
                break;
            case "offline":
                helper.setText(R.id.message_ms, "客服已离线");
                break;
            default:
                break;
        }
        helper.setText(R.id.message_name, item.getService().getNick_name());
    }
}
