// Stand-in for android-upload-service's ServerResponse (net.gotev:uploadservice, not served here).
package net.gotev.uploadservice.network;

public final class ServerResponse {
    private final int code;
    private final String bodyString;

    public ServerResponse(int code, String bodyString) {
        this.code = code;
        this.bodyString = bodyString;
    }

    public int getCode() { return code; }
    public String getBodyString() { return bodyString; }
    public boolean isSuccessful() { return code >= 200 && code < 400; }
}
