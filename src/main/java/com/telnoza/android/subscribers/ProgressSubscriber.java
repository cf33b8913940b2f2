/*
 * Passes each onNext value and each error to a SubscriberOnnextListener, and shows a toast first
 * for network errors. onCompleted does nothing. As a ProgressCancelListener, it lets a cancelled
 * progress dialog end the request by unsubscribing.
 */
package com.telnoza.android.subscribers;

import android.content.Context;
import android.widget.Toast;

import com.telnoza.android.httpdialog.ProgressCancelListener;

import java.io.IOException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * 把 HttpManager1 的结果交给 SubscriberOnnextListener。继承原始类型的 Subscriber，调用方的
 * ProgressSubscriber&lt;X&gt; 才能传给要 Subscriber&lt;String&gt; 的方法。加载框由调用方自己显示和关闭。
 */
public class ProgressSubscriber<T> extends Subscriber implements ProgressCancelListener {

    private SubscriberOnnextListener mSubscriberOnnextListener;
    private Context context;

    public ProgressSubscriber(SubscriberOnnextListener mSubscriberOnnextListener, Context context) {
        this.mSubscriberOnnextListener = mSubscriberOnnextListener;
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * 网络错误先提示用户，再交给回调。
     */
    @Override
    public void onError(Throwable e) {
        // Checked before IOException because SocketTimeoutException is a subclass of it. In the
        // other order, timeouts would get the generic network message.
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof IOException) {
            Toast.makeText(context, "网络异常，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
        }
        // Errors that are not IO errors get no toast but still reach the listener. With no
        // listener, the error is dropped after any toast.
        if (mSubscriberOnnextListener != null) {
            mSubscriberOnnextListener.onError(e);
        }
    }

    @Override
    public void onNext(Object t) {
        // The value is passed on unchanged; its type is whatever the request declared.
        if (mSubscriberOnnextListener != null) {
            mSubscriberOnnextListener.onNext(t);
        }
    }

    /**
     * 取消加载框时取消请求。
     */
    @Override
    public void onCancelProgress() {
        // The guard makes a second cancel harmless once the subscription has already ended.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
