// Stand-in for the krt.wid request callback: an OkGo callback bound to a Context. An answer that
// arrives after the Activity has finished or been destroyed is dropped, so a screen that went away
// is not touched. The showDialog flag is accepted, but no loading dialog is shown.
package krt.wid.http;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public abstract class MCallBack<T> extends AbsCallback<T> {
    private final Context context;

    public MCallBack(Context context) {
        this(context, true);
    }

    public MCallBack(Context context, boolean showDialog) {
        this.context = context;
    }

    @Override
    public void onError(Response<T> response) {
        Log.w("MCallBack", "request failed, answer: " + response.body());
    }

    @Override
    public boolean shouldDeliver() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
