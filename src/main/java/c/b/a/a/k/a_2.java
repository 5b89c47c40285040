package c.b.a.a.k;

import android.view.View;

import android.animation.ObjectAnimator;

public class a_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // Alpha reaches 0 halfway, and scale passes 0.3 before reaching 0.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 0, 0),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0.3f, 0),
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0.3f, 0));
    }
}
