/*
 * Lets a caller subclass this and override only the Animator callbacks it needs, since every
 * method here does nothing.
 */
package com.telnoza.android.util;

import android.animation.Animator;

/**
 * 空实现，只重写需要的回调
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
