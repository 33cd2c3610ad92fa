// Stand-in for XUpdate's UpdateEntity (JitPack only, not served): what a parser reads from the answer.
package com.xuexiang.xupdate.entity;

/**
 * The fields are public here and there are no getters, unlike XUpdate's UpdateEntity, which reads
 * them through getters.
 */
public class UpdateEntity {
    public boolean hasUpdate;
    public boolean isForce;
    public int versionCode;
    public String versionName = "";
    public String updateContent = "";
    public String downloadUrl = "";
    public long size;

    public UpdateEntity setHasUpdate(boolean value) { hasUpdate = value; return this; }
    public UpdateEntity setForce(boolean value) { isForce = value; return this; }
    public UpdateEntity setVersionCode(int value) { versionCode = value; return this; }
    public UpdateEntity setVersionName(String value) { versionName = value; return this; }
    public UpdateEntity setUpdateContent(String value) { updateContent = value; return this; }
    public UpdateEntity setDownloadUrl(String value) { downloadUrl = value; return this; }
    public UpdateEntity setSize(long value) { size = value; return this; }
}
