package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK's text part of a message (io.github.sinaweibosdk:core, not served). */
public class TextObject {
    public String text;
}
