package com.telnoza.android.subscribers;

/**
 * 请求结果的回调：成功时 onNext 收到 MessageService 声明的 bean，失败时 onError。
 */
public interface SubscriberOnnextListener<T> {

    void onNext(T t);

    void onError(Throwable e);
}
