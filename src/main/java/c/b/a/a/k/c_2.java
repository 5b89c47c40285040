package c.b.a.a.k;

import android.view.View;

import android.animation.ObjectAnimator;

public class c_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // Nudges 42 right, then exits left by the view's right coordinate.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(view, "translationX", 0, 42, -view.getRight()));
    }
}
