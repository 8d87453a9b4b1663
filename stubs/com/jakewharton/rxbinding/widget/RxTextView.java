// Stand-in for RxBinding's RxTextView.
package com.jakewharton.rxbinding.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class RxTextView {
    /** The view's text change events over a TextWatcher; the current text comes first, on subscribe. */
    public static Observable<TextViewTextChangeEvent> textChangeEvents(final TextView view) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<TextViewTextChangeEvent>() {
            @Override
            public void call(final Subscriber<? super TextViewTextChangeEvent> subscriber) {
                // No main-thread check is made here, unlike RxBinding, which verifies it is
                // subscribed on the main thread and throws otherwise.
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        subscriber.onNext(new TextViewTextChangeEvent(s));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                view.addTextChangedListener(watcher);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        view.removeTextChangedListener(watcher);
                    }
                }));
                subscriber.onNext(new TextViewTextChangeEvent(view.getText()));
            }
        });
    }
}
