package c.b.a.a.k;

import android.view.View;
import android.view.ViewGroup;

import android.animation.ObjectAnimator;

public class b_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        ViewGroup parent = ((ViewGroup) view.getParent());
        // Lifts 60 first, then drops past the parent's bottom: 1920 − 400 = 1520.
        int bottom = parent.getHeight() - view.getTop();

        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(view, "translationY", 0, -60, bottom));
    }
}
