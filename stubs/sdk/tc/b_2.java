// Stand-in for XUpdate's entry point (com.github.xuexiangjys:XUpdate, not served) under the
// R8-renamed names one caller uses: i(context) = XUpdate.newBuild, d(url) = updateUrl,
// c() = update (the check of com.xuexiang.xupdate.XUpdate).
package tc;

import android.content.Context;
import com.xuexiang.xupdate.XUpdate;

public final class b_2 {
    private final Context context;
    private String updateUrl;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 i(Context context) { return new b_2(context); }

    public b_2 d(String url) {
        updateUrl = url;
        return this;
    }

    public void c() {
        XUpdate.check(context, updateUrl);
    }
}
