package com.selbedex.android.core.common.enums;

/**
 * 表示请求网络的时候的信号，是默认先读取缓存还是默认读取网络
 */
public enum RequestSignal {
    /**载入顺序为，先读取本地缓存，然后本地缓存回调后，然后再读取网络
     * */
    cache,
    /**
     * 载入顺序为，先读取网络，然后网络成功回调然后再把读取的内容存入缓存
     * */
    internet
}
