package c.b.a.a.j;

import android.view.View;

import android.animation.ObjectAnimator;

public class d_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {

    @Override
    public void prepare(View view) {

        int padding = view.getPaddingRight();
        // The start offset clears the right edge: width 200 plus padding 16 gives 216.
        int right = view.getWidth() + padding;

        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.475f, 1.0f), ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.475f, 1.0f), ObjectAnimator.ofFloat(view, "translationX", right, -48, 0), ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1));
    }
}
