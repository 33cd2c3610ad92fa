// Stand-in for XUpdate's IUpdateParser (JitPack only, not served): turns the server's answer into an
// UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
