// Stand-in for the krt.wid toast helper: a short Toast.
package krt.wid.util;

import android.content.Context;
import android.widget.Toast;

public class MToast {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
