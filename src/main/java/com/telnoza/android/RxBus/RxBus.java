/*
 * Fans each posted object out to every current subscriber of one shared subject.
 */
package com.telnoza.android.RxBus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 的对象发给所有订阅 toObserverable() 的人
 */
public class RxBus {

    /**
     * The serialized wrapper keeps concurrent posts ordered, and a PublishSubject gives late
     * subscribers no earlier events.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<Object, Object>(PublishSubject.create());

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return bus;
    }
}
