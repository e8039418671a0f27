package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK's message (io.github.sinaweibosdk:core, not served): the text and image shared together. */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
