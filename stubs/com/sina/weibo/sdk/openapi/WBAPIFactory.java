package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Stand-in for the Weibo SDK's factory (io.github.sinaweibosdk:core, not served): a handle that
 * only remembers its registration and the last message shared; nothing is sent to Weibo.
 */
public final class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            AuthInfo registered;
            WeiboMultiMessage shared;

            @Override
            public void registerApp(Context ctx, AuthInfo authInfo) {
                registered = authInfo;
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean onlyClient) {
                shared = message;
            }
        };
    }
}
