package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK's image part of a message (io.github.sinaweibosdk:core, not served): the encoded image. */
public class ImageObject {
    public byte[] imageData;
}
