// Stand-in for XUpdate's global set-up (XUpdate.get()...init(app), com.github.xuexiangjys:XUpdate,
// not served) under the name the code uses. start() makes the settings those of every later check.
package app.updater;

import android.app.Application;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateBuilder {
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean enabled = true;
    private OnUpdateFailureListener failureListener;
    private IUpdateParser parser;

    private UpdateBuilder() {}

    public static UpdateBuilder create() { return new UpdateBuilder(); }

    public UpdateBuilder setDebug(boolean debug) { return this; }
    /**
     * The flag is ignored in this stub, while XUpdate's Wi-Fi-only setting lets update checks run
     * only on a Wi-Fi connection.
     */
    public UpdateBuilder setWifiOnly(boolean wifiOnly) { return this; }
    public UpdateBuilder setAutoDownload(boolean autoDownload) { return this; }
    public UpdateBuilder setSupportSilentInstall(boolean silent) { return this; }
    public UpdateBuilder addParam(String key, Object value) { params.put(key, value); return this; }
    public UpdateBuilder setOnUpdateError(OnUpdateFailureListener listener) { failureListener = listener; return this; }
    public UpdateBuilder setUpdateEnabled(boolean value) { enabled = value; return this; }
    public UpdateBuilder setUpdateParser(IUpdateParser updateParser) { parser = updateParser; return this; }

    public void start(Application application) {
        for (Map.Entry<String, Object> e : params.entrySet()) XUpdate.param(e.getKey(), e.getValue());
        XUpdate.setEnabled(enabled);
        XUpdate.setOnUpdateFailureListener(failureListener);
        if (parser != null) XUpdate.setUpdateParser(parser);
    }
}
