package c.b.a.a.i;

import android.view.View;

import android.animation.ObjectAnimator;

public class b_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // The start offset is minus the content width: 300 − 16 − 16 gives −268.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                ObjectAnimator.ofFloat(view, "translationX", -(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()), 0),
                ObjectAnimator.ofFloat(view, "rotation", -120, 0));
    }
}
