package c.b.a.a.k;

import android.view.View;
import android.view.ViewGroup;

import android.animation.ObjectAnimator;

public class d_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();

        // Uses the parent's left, not the view's: width 1080 and left 0 give 1080.
        int right = parent.getWidth() - parent.getLeft();
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(view, "translationX", 0, -42, right));
    }
}
