// Stand-in for Umeng U-Verify's UMTokenResultListener (com.umeng.umsdk:uverify, served only from
// Umeng's own repository).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);
    void onTokenFailed(String ret);
}
