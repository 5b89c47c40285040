package c.b.a.a.i;

import android.view.View;

import android.animation.ObjectAnimator;

public class c_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // Ends one full view width to the right, turned 120 degrees, fully transparent.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 0), ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth()), ObjectAnimator.ofFloat(view, "rotation", 0, 120));
    }
}
