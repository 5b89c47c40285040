package c.b.a.a.j;

import android.view.View;

import android.animation.ObjectAnimator;

public class a_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // Scale starts at 0.45 and alpha at 0, and both end at 1.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.45f, 1), ObjectAnimator.ofFloat(view, "scaleY", 0.45f, 1), ObjectAnimator.ofFloat(view, "alpha", 0, 1));
    }
}
