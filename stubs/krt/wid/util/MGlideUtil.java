// Stand-in for the krt.wid image helper: loads any Glide model (url, resource id, ...) into a view.
package krt.wid.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MGlideUtil {
    public static void load(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }
}
