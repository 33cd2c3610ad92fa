// Stand-in for XUpdate's DefaultUpdateParser (JitPack only, not served): XUpdate's default answer
// {"Code":0,"UpdateStatus":0|1|2,"VersionCode":..,"VersionName":..,"ModifyContent":..,
// "DownloadUrl":..,"ApkSize":..}, where UpdateStatus 1 offers and 2 forces an update.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import org.json.JSONObject;

public class DefaultUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        JSONObject o = new JSONObject(json);
        if (o.optInt("Code", 0) != 0) return null;
        int status = o.optInt("UpdateStatus", 0);
        return new UpdateEntity().setHasUpdate(status != 0).setForce(status == 2)
                .setVersionCode(o.optInt("VersionCode")).setVersionName(o.optString("VersionName"))
                .setUpdateContent(o.optString("ModifyContent")).setDownloadUrl(o.optString("DownloadUrl"))
                .setSize(o.optLong("ApkSize"));
    }
}
