package c.b.a.a.j;

import android.view.View;

import android.animation.ObjectAnimator;

public class b_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {

    @Override
    public void prepare(View view) {
        // Starts up by the view's bottom coordinate, overshoots 60 down, then settles at 0.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.475f, 1.0f), ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.475f, 1.0f), ObjectAnimator.ofFloat(view, "translationY", -view.getBottom(), 60, 0), ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1));
    }
}
